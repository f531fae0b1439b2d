package asd.payment.alerts.ui.common.overlaypopup;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Date;

import app.storage.NativeAdHelper;
import app.ui.binding.AdContentBinding;
import asd.payment.alerts.R;
import logging.Logger;
import model.NotificationPayload;

/**
 * Small popup shown over the screen for a payment notification:
 * it shows the payment and speaks its text.
 */
public class OverlayPopupActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    public static final String TAG = OverlayPopupActivity.class.getSimpleName();
    public static final String EXTRA_NOTIFICATION_DATA = "asd.EXTRA_EXTRA_NOTIFICATION_DATA_DATA";

    private AdContentBinding binding;
    private NotificationPayload payload;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payload = (NotificationPayload) getIntent().getSerializableExtra(EXTRA_NOTIFICATION_DATA);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_popup);
        if (payload == null) {
            finish();
            return;
        }
        showPayment();
        binding.backButton.setOnClickListener(view -> finish());
        textToSpeech = new TextToSpeech(this, this);
        NativeAdHelper.loadAd(this, binding.nativeAdView, binding.adLayout,
                () -> binding.adCard.setVisibility(View.VISIBLE));
    }

    private void showPayment() {
        binding.titleText.setText(payload.getAppName());
        binding.subtitleText.setText(payload.getTitle());
        binding.summaryText.setText(payload.getText());
        binding.detailText.setText(payload.getMessage());
        binding.infoText.setText(DateFormat.getTimeFormat(this).format(new Date(payload.getId())));
        try {
            binding.coverImage.setImageDrawable(getPackageManager().getApplicationIcon(payload.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.forTag(TAG).warn("No icon for " + payload.getPackageName());
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.speak(payload.getText(), TextToSpeech.QUEUE_ADD, null, String.valueOf(payload.getId()));
        } else {
            Logger.forTag(TAG).warn("TextToSpeech not available: " + status);
        }
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}

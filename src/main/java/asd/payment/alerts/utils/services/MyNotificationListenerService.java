package asd.payment.alerts.utils.services;

import app.util.NetworkUtils;

import transactions.NotificationIdentity;
import transactions.TransactionExtractor;

import config.AppComponent;

import model.AiResult;
import model.NotificationPayload;
import model.Transaction;

import logging.Logger;

import app.util.DialogHelper;
import app.storage.DateUtils;
import app.storage.UiUtils;

import app.injection.ServiceComponent;

import app.di.DependencyAdapterModule;

import components.ServiceDependencies;

import com.google.gson.GsonBuilder;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.data.model.api.googleai.GoogleAIResponse;
import asd.payment.alerts.data.model.db.Notification;
import asd.payment.alerts.ui.common.overlaypopup.OverlayPopupActivity;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * This class will be used to read the notification from android OS.
 * with the help of it we can filter out the notification form other service providers
 * and turn the payment information into text to be spoken.
 * */
public class MyNotificationListenerService extends NotificationListenerService {

    @Inject
    ServiceDependencies dependencies;

    public static final String TAG = MyNotificationListenerService.class.getSimpleName();

    /**
     * We will maintain a record of received notification to avoid
     * responding to same notification again and again as Android system
     * posts a set of notifications quite often
     * */
    private List                notifiedKeys = new ArrayList();

    /***
     * This method will send the payment message to AI
     * and parse its answer
     * @param messageText - Payment message to be processed
     * @return null
     */
    private AiResult requestAiExtraction(String messageText) {
        try {
            if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                String nonFinalFieldNames = UiUtils.getNonFinalFieldNames(AiResult.class);
                String conversionTemplate = "Sample json fields : %s.";
                String sampleJsonTemplate = String.format(conversionTemplate, nonFinalFieldNames);

                String question = "Create a json file using below input text and sample json fields:\n"
                        + messageText + "\n"
                        + sampleJsonTemplate + "\n" ;

                Logger.forTag(TAG).info("question:" + question);
                GoogleAIResponse googleAIResponse = (GoogleAIResponse) dependencies.getComponent().askAi(question).await();
                Logger.forTag(TAG).info("googleAIResponse:" + googleAIResponse.toString());
                String aiAnswerText = googleAIResponse.getCandidates().get(0).getContent().getParts().get(0).getText();
                Logger.forTag(TAG).info("answer:" + aiAnswerText);
                if (!TextUtils.isEmpty(aiAnswerText)) {
                    // clean json
                    aiAnswerText = UiUtils.cleanJsonText(aiAnswerText);
                    return new GsonBuilder().setLenient().create().fromJson(aiAnswerText, AiResult.class);
                }
            }
        }
        catch (Exception ex) {
            Logger.forTag(TAG).error("Error in getAIResponseFromAI() : " + ex.getMessage());
        }
        return null;
    }

    /***
     * This method will build the text to be spoken
     * for the payment notification
     * @param transaction    - transaction object contains information of notification
     * @param sbn   - Current status bar notification from android system.
     */
    private String buildSpeechText(Transaction transaction,
                                     StatusBarNotification sbn) {
        String textToSpeak = "";
        double amount = transaction.getAmount();
        if (amount != 0)
        {
            PackageManager packageManager = getPackageManager();
            String packageName = sbn.getPackageName();
            String appName = DialogHelper.getAppName(this, sbn.getPackageName());
            String amountWithCurrency = transaction.getCurrency() + BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();

            boolean isAppAvailable = DialogHelper.isAppAvailable(packageManager, packageName);
            if (isAppAvailable) {
                textToSpeak = buildAmountText(transaction, appName, amountWithCurrency);
            }
            else
            {
                textToSpeak = buildGenericText(transaction, amountWithCurrency);
            }
        }
        return textToSpeak;
    }

    private String buildGenericText(Transaction transaction, String amountWithCurrency) {
        String textToSpeak;
        if (!TextUtils.isEmpty(transaction.getType())
                && "credit".equals(transaction.getType())) {
            textToSpeak = getString(R.string.credited_amount_message, amountWithCurrency);
        }
        else if (!TextUtils.isEmpty(transaction.getType())
                && "debit".equals(transaction.getType())){
            textToSpeak = getString(R.string.debited_amount_message, amountWithCurrency);
        }
        else{
            textToSpeak = getString(R.string.transaction_amount_message, amountWithCurrency);
        }
        return textToSpeak;
    }

    private String buildAmountText(Transaction transaction, String appName, String amountWithCurrency) {
        String textToSpeak;
        if (!TextUtils.isEmpty(transaction.getType())
                && "credit".equals(transaction.getType())) {
            textToSpeak = getString(R.string.credited_amount_text, amountWithCurrency, appName);
        }
        else if (!TextUtils.isEmpty(transaction.getType())
                && "debit".equals(transaction.getType())){
            textToSpeak = getString(R.string.debited_amount_text, amountWithCurrency, appName);
        }
        else{
            textToSpeak = getString(R.string.amount_text, amountWithCurrency, appName);
        }
        return textToSpeak;
    }

    /***
     * Get the alert hours from preferences and check whether current time lies in between given time or not
     * @param appComponent - component holding the preferences
     * @return alert time is in the range of start time and end time
     */
    public static boolean isWithinAlertHours(AppComponent appComponent) {
        long startAt = appComponent.getLong(PreferenceData.START_ALERTS_AT.toString(), 1699158600000L);
        long stopAt = appComponent.getLong(PreferenceData.STOP_ALERTS_AT.toString(), 1699194600000L);
        long currentTimeMillis = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startAt);
        long startAtMillis = DateUtils.combineDateAndTime(currentTimeMillis, calendar.getTimeInMillis());

        calendar.setTimeInMillis(stopAt);
        long stopAtMillis = DateUtils.combineDateAndTime(currentTimeMillis, calendar.getTimeInMillis());

        return (startAtMillis <= currentTimeMillis) && (currentTimeMillis <= stopAtMillis);
    }

    /***
     * Check if notification is eligible for speech.
     * As there can be different types of notification even from tha same service provider
     * @param sbn - Current status bar notification from android system
     * @return true if notification is eligible for speech, otherwise false
     */
    private boolean isEligibleNotification(StatusBarNotification sbn) {
        String selectedApps = dependencies.getComponent().getString(PreferenceData.SELECTED_APPS_FOR_NOTIFICATION_MONITORING.toString(), "");

        return sbn != null
                && !notifiedKeys.contains(sbn.getKey())
                && !TextUtils.isEmpty(sbn.getPackageName())
                && sbn.getNotification() != null
                && sbn.getNotification().extras != null
                && sbn.getNotification().extras.get("android.title") != null
                && sbn.getNotification().extras.get("android.text") != null
                && (Arrays.asList(selectedApps.split(",")).contains(sbn.getPackageName()) || getPackageName().equals(sbn.getPackageName()));
    }

    private boolean isVoiceAlertsEnabled(){
        boolean isEnabled = isWithinAlertHours(dependencies.getComponent());
        return dependencies.getComponent().getBoolean(PreferenceData.PAYMENT_VOICE_ALERTS.toString(), Boolean.TRUE)
                && isEnabled;
    }

    /***
     * This method will handle the new received notification
     * @param sbn - Current notification from android system
     */
    private void onNotificationAccepted(StatusBarNotification sbn) {
        processNotification(sbn);
    }

    /**
     * Create and store the entity into the local database
     *
     * after we have reached the outcome we will create the
     * entity of {@link Notification} and store it into the local db
     *
     * @param sbn - current status bar notification
     * @param extras - the extras contains all the data like title, text
     * @param channelId - notification channel id
     * @param notificationType - is it credit or debit amount
     * @param transaction - transaction object
     * @param isInvalid - invalid for speech or not
     * @param speech - text that was built for speech
     */
    private void saveNotificationRecord(StatusBarNotification sbn, Bundle extras, String channelId, int notificationType, Transaction transaction, boolean isInvalid, String speech) {
        // notification entity to store in db
        Notification notification = new Notification(
                // package name
                sbn.getPackageName(),
                // title
                extras.get("android.title").toString(),
                // text
                extras.get("android.text").toString(),
                // channel id
                channelId,
                // current date
                new Date(),
                // credit or debit?
                notificationType,
                // amount
                transaction.getAmount() != null ? transaction.getAmount().longValue() : 0L,
                // is invalid for speech
                isInvalid,
                false,
                // id
                NotificationIdentity.keyOf(sbn),
                // speech text
                speech);

        // Save the notification into local database
        dependencies.getComponent().saveNotification(notification);
    }

    private void injectServiceDependencies() {
        ServiceComponent.builder()
                .appComponent(((MyApplication) getApplicationContext()).appComponent)
                .serviceModule(new DependencyAdapterModule())
                .build()
                .injectNotificationService(this);
    }

    /**
     * This method will process the notification
     * and convert it to the text which will be then converted into
     * speech.
     * @param sbn - Current notification from android system
     */
    private void processNotification(StatusBarNotification sbn) {

        try {
            Logger.forTag(TAG).info("========================= START of '" + sbn.getKey() + "' ==============================");
            String notificationText = sbn.getNotification().extras.get("android.text").toString();
            String notificationTitle = sbn.getNotification().extras.get("android.title").toString();
            String fullNotificationText = String.format("%s %s", notificationTitle, notificationText);
            Logger.forTag(TAG).info("text:" + notificationText);
            Logger.forTag(TAG).info("title:" + notificationTitle);

            // let regex try;
            Transaction transaction = TransactionExtractor.extract(this, fullNotificationText);
            Logger.forTag(TAG).info("transaction:" + transaction);
            AiResult aiResult;
            boolean isValidFromRegex = TransactionExtractor.validate(this, transaction, fullNotificationText.toLowerCase());
            if (isValidFromRegex) {
                aiResult = requestAiExtraction(fullNotificationText);
                boolean isValid = TransactionExtractor.isValidAiResponse(aiResult);
                if (isValid) {
                    String textToSpeak = buildSpeechText(transaction, sbn);
                    Logger.forTag(TAG).info("textToSpeak:" + textToSpeak);
                    // save the notification record
                    saveNotificationInBackground(sbn, false, transaction, textToSpeak);
                    // show small popup overlay message
                    showOverlayPopup(textToSpeak, sbn, notificationTitle, notificationText);

                } else {
                    Logger.forTag(TAG).warn("Invalid transaction from AI Response");
                    // save the notification record
                    saveNotificationInBackground(sbn, true, transaction, "Did not speak anything. Invalid transaction from AI Response");
                }
            }
            else {
                Logger.forTag(TAG).warn("Invalid transaction from TransactionExtractor");
                // save the notification record
                saveNotificationInBackground(sbn, true, transaction, "Did not speak anything. Invalid transaction from TransactionExtractor");
            }

        } catch (Exception e) {
            Logger.forTag(TAG).error("Error in processNotification() : " + e.getMessage());
        }
        Logger.forTag(TAG).info("========================= END of '" + sbn.getKey() + "' ==============================");
    }

    /**
     * This method will store the
     * notification into the local database on a background executor.
     * @param sbn - Current notification from android system
     */
    private void saveNotificationInBackground(StatusBarNotification sbn, boolean isInvalid, Transaction transaction, String speechText) {
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? sbn.getNotification().getChannelId() : "";
        Bundle extras = sbn.getNotification().extras;
        int notificationType = TextUtils.isEmpty(transaction.getType()) ? Notification.TYPE_UNKNOWN : "credit".equals(transaction.getType()) ? Notification.TYPE_CREDIT : Notification.TYPE_DEBIT;
        dependencies.getExecutors().background().execute(() -> saveNotificationRecord(sbn, extras, channelId, notificationType, transaction, isInvalid, speechText));
    }

    /***
     * This method will show notification overlay view on main screen
     * @param sbn - current status bar notification
     */
    private void showOverlayPopup(String text, StatusBarNotification sbn, String title, String message) {
        Logger.forTag(TAG).info("Starting PopupOverlayActivity Intent...");
        // the text is ready to be spoken
        String appName = DialogHelper.getAppName(this, sbn.getPackageName());
        long id = System.currentTimeMillis();
        NotificationPayload payload = new NotificationPayload(id, text, appName, title, message, sbn.getPackageName());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        Intent dialogIntent = new Intent(this, OverlayPopupActivity.class);
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogIntent.putExtra(OverlayPopupActivity.EXTRA_NOTIFICATION_DATA, payload);
        stackBuilder.addNextIntent(dialogIntent);
        stackBuilder.startActivities();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        injectServiceDependencies();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // a later notification under the same key is a new one
        notifiedKeys.remove(sbn.getKey());
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        boolean isEligibleNotification = isEligibleNotification(sbn);

        if (isEligibleNotification && isVoiceAlertsEnabled()) {
            notifiedKeys.add(sbn.getKey());
            dependencies.getExecutors().background().execute(() -> onNotificationAccepted(sbn));
        } else {
            Logger.forTag(TAG).warn("Invalid notification or voice alerts not allowed");
        }
    }
}

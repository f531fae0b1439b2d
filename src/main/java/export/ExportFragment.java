package export;

import app.injection.UiInjector;
import app.storage.BackupHelper;
import app.storage.FileUtils;
import app.ui.binding.DetailBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import asd.payment.alerts.R;
import asd.payment.alerts.data.model.db.Notification;

import base.BaseFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import detail.DetailViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Exports the saved payments as a CSV file, or shares a backup of the app's data
public class ExportFragment extends BaseFragment<DetailBinding, DetailViewModel> {
    DetailBinding binding;

    public static ExportFragment newInstance() {
        Bundle args = new Bundle();
        ExportFragment fragment = new ExportFragment();
        fragment.setArguments(args);
        FirebaseCrashlytics.getInstance().log(ExportFragment.class.getSimpleName());
        return fragment;
    }

    private static String csvField(Object value) {
        return "\"" + String.valueOf(value).replace("\"", "\"\"") + "\"";
    }

    // One line per payment shown to the user, newest first
    static String toCsv(List<Notification> notifications) {
        List<Notification> rows = new ArrayList<>();
        for (Notification notification : notifications) {
            if (!notification.isHideFromUser()) {
                rows.add(notification);
            }
        }
        Collections.sort(rows, (first, second) -> second.getTime().compareTo(first.getTime()));
        StringBuilder csv = new StringBuilder("time,app,type,amount,summary,title,text\n");
        for (Notification row : rows) {
            String type = row.getType() == Notification.TYPE_CREDIT ? "credit" : row.getType() == Notification.TYPE_DEBIT ? "debit" : "unknown";
            csv.append(csvField(row.getTime())).append(',').append(csvField(row.getPackageName())).append(',')
                    .append(type).append(',').append(row.getAmount()).append(',')
                    .append(csvField(row.getTransactionSummary())).append(',').append(csvField(row.getTitle())).append(',')
                    .append(csvField(row.getText())).append('\n');
        }
        return csv.toString();
    }

    private void shareFile(File file, String type) {
        Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.nav_export)));
    }

    private void onDone(File file, String type, String message) {
        viewModel.getLoading().set(false);
        if (getContext() == null) {
            return;
        }
        binding.descriptionText.setText(message);
        if (file != null) {
            shareFile(file, type);
        }
    }

    private void writeCsv() {
        try {
            File file = new File(requireContext().getExternalFilesDir("export"), "payments.csv");
            FileUtils.writeFile(file.getAbsolutePath(), toCsv(viewModel.getStore().getNotifications()));
            String message = getString(R.string.scr_export_done);
            viewModel.getExecutors().main().execute(() -> onDone(file, "text/csv", message));
        } catch (Exception e) {
            viewModel.getExecutors().main().execute(() -> onDone(null, null, e.getMessage()));
        }
    }

    private void writeBackup() {
        try {
            List<String> result = new ArrayList<>();
            boolean created = BackupHelper.createLocalBackup(requireContext(), result::add);
            File backup = created ? BackupHelper.getLatestBackup(requireContext()) : null;
            String message = result.isEmpty() ? "" : result.get(0);
            viewModel.getExecutors().main().execute(() -> onDone(backup, "application/zip", message));
        } catch (Exception e) {
            viewModel.getExecutors().main().execute(() -> onDone(null, null, e.getMessage()));
        }
    }

    private void exportPayments(View view) {
        viewModel.getLoading().set(true);
        viewModel.getExecutors().background().execute(this::writeCsv);
    }

    private void shareBackup(View view) {
        viewModel.getLoading().set(true);
        viewModel.getExecutors().background().execute(this::writeBackup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backup_file_picker;
    }

    @Override
    public void injectDependencies(UiInjector injector) {
        injector.injectExportView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        binding = (DetailBinding) getBinding();
        binding.titleText.setText(R.string.nav_export);
        binding.subtitleText.setText(R.string.scr_export_subtitle);
        binding.descriptionText.setText(R.string.scr_export_description);
        binding.primaryButton.setText(R.string.scr_export_csv);
        binding.secondaryButton.setText(R.string.scr_export_backup);
        binding.primaryButton.setOnClickListener(this::exportPayments);
        binding.secondaryButton.setOnClickListener(this::shareBackup);
    }
}

package crash;

import android.app.Activity;

/**
 * Options of {@link CrashReporter}: what Material's DynamicColorsOptions holds (theme overlay and precondition).
 */
public class CrashReportConfig {

    // Decides, per activity, whether the overlay is applied (DynamicColors.Precondition)
    public interface ActivityFilter {
        boolean shouldApply(Activity activity, int attrId);
    }

    private final int attrId;
    private final ActivityFilter activityFilter;

    private CrashReportConfig(int attrId, ActivityFilter activityFilter) {
        this.attrId = attrId;
        this.activityFilter = activityFilter;
    }

    public int getAttrId() {
        return attrId;
    }

    public ActivityFilter getActivityFilter() {
        return activityFilter;
    }

    public static class CrashReportConfigBuilder {
        private int attrId;
        private ActivityFilter activityFilter = (activity, id) -> true;

        // The theme overlay (style) laid over each activity's theme
        public CrashReportConfigBuilder setAttrId(int attrId) {
            this.attrId = attrId;
            return this;
        }

        public CrashReportConfigBuilder setActivityFilter(ActivityFilter activityFilter) {
            this.activityFilter = activityFilter;
            return this;
        }

        public CrashReportConfig build() {
            return new CrashReportConfig(attrId, activityFilter);
        }
    }
}

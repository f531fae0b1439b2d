package mainscreen;

// What the main frame can show.
public interface FrameViewNavigator {

    void showHomeScreen();

    void showSettingsScreen();

    // Starts the app's background work and shows the main screen.
    void onStartupSteps();

    void showHistoryScreen();

    void showAppPickerScreen();

    void showAlertsScreen();
}

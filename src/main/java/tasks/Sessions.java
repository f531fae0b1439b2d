package tasks;

// Values sent with the app's protected remote calls.
public final class Sessions {

    private Sessions() {
    }

    public static class SessionConfig {
        private final String apiKey;
        private final long userId;
        private final String accessToken;

        public SessionConfig(String apiKey, long userId, String accessToken) {
            this.apiKey = apiKey;
            this.userId = userId;
            this.accessToken = accessToken;
        }
    }
}

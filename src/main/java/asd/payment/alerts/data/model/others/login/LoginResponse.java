/*
 * Pairs a login result code with an optional data string, the code being one of the RESPONSE_CODE_
 * constants from 0 for success up to 4.
 */
package asd.payment.alerts.data.model.others.login;

public class LoginResponse {
    public static final int RESPONSE_CODE_SUCCESS = 0;
    public static final int RESPONSE_CODE_UNKNOWN_ERROR = 1;
    public static final int RESPONSE_CODE_LOGIN_CANCELLED = 2;
    public static final int RESPONSE_CODE_EMAIL_VERIFICATION_PENDING = 3;
    public static final int RESPONSE_CODE_SHOW_EMAIL_SENT_MESSAGE = 4;

    /**
     * Not checked against the constants, so any int can be stored and readers must handle unknown
     * values.
     */
    private int responseCode;
    private String data;
    public LoginResponse(int responseCode, String data) {
        this.responseCode = responseCode;
        this.data = data;
}

    public String getData() {
        return data;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}

package model;

/**
 * The AI's reading of a payment message.
 * Every field name here is sent to the AI as a wanted JSON key: keep them exactly those keys.
 */
public class AiResult {

    private String amount;
    private String currency;
    private String type;
    private Boolean isTransaction;

    public String getAmount() {
        return amount;
    }

    public Boolean getIsTransaction() {
        return isTransaction;
    }

    @Override
    public String toString() {
        return "AiResult{amount='" + amount + "', currency='" + currency + "', type='" + type
                + "', isTransaction=" + isTransaction + '}';
    }
}

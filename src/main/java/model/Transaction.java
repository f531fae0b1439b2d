package model;

/**
 * A payment found in a notification's text: its amount, currency and direction.
 */
public class Transaction {

    private Double amount;
    private String currency;
    private String type;

    public Transaction() {
    }

    public Transaction(Double amount, String currency, String type) {
        this.amount = amount;
        this.currency = currency;
        this.type = type;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * @return "credit", "debit" or null when the direction is unknown
     */
    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Transaction{amount=" + amount + ", currency='" + currency + "', type='" + type + "'}";
    }
}

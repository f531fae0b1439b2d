/*
 * Holds id, type, sub-category id and amount as private ints only.
 */
package asd.payment.alerts.data.model.others.shop;

public class Transaction {
    private int id, type, subCategoryId, amount;
    public final int TYPE_CREDIT = 1;
    public final int TYPE_DEBIT = 2;

    public Transaction() {
    }
}

package transactions;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.AiResult;
import model.Transaction;

/**
 * Finds the amount, currency and direction (credit/debit) of a payment
 * in a notification's text, and checks the AI's reading of it.
 */
public abstract class TransactionExtractor {

    private static final String CURRENCY = "(₹|(?<![a-z])rs\\.?|(?<![a-z])inr(?![a-z])|\\$|(?<![a-z])usd(?![a-z])|€|(?<![a-z])eur(?![a-z])|£|(?<![a-z])gbp(?![a-z]))";
    private static final String AMOUNT = "((?:\\d{1,3}(?:,\\d{2,3})+|\\d+)(?:\\.\\d{1,2})?)";

    /** currency then amount: "Rs. 1,250.00", "₹500", "INR 500" */
    private static final Pattern CURRENCY_AMOUNT = Pattern.compile(CURRENCY + "\\s*" + AMOUNT);
    /** amount then currency: "500 INR", "500 rupees" */
    private static final Pattern AMOUNT_CURRENCY = Pattern.compile(AMOUNT + "\\s*(₹|(?<![a-z])rs\\.?|inr|usd|eur|gbp|rupees?)(?![a-z])");

    private static final Pattern CREDIT_WORDS = Pattern.compile("credited|received|deposited|added to|refund|sent you|paid you");
    private static final Pattern DEBIT_WORDS = Pattern.compile("debited|paid to|sent to|spent|withdrawn|purchase|deducted|transferred to");

    /**
     * @param context - application context
     * @param text - notification title and text
     * @return the transaction found in the text; an empty one when none is found
     */
    public static Transaction extract(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return new Transaction();
        }
        String lower = text.toLowerCase(Locale.ROOT);
        Matcher matcher = CURRENCY_AMOUNT.matcher(lower);
        String currencyToken;
        String amountToken;
        int amountIndex;
        if (matcher.find()) {
            currencyToken = matcher.group(1);
            amountToken = matcher.group(2);
            amountIndex = matcher.start();
        } else {
            matcher = AMOUNT_CURRENCY.matcher(lower);
            if (!matcher.find()) {
                return new Transaction();
            }
            amountToken = matcher.group(1);
            currencyToken = matcher.group(2);
            amountIndex = matcher.start();
        }
        Double amount = Double.valueOf(amountToken.replace(",", ""));
        return new Transaction(amount, normaliseCurrency(currencyToken), findType(lower, amountIndex));
    }

    /**
     * @param context - application context
     * @param transaction - transaction found by {@link #extract(Context, String)}
     * @param lowerCaseText - notification text in lower case
     * @return true if a transaction with an amount above 0 was found
     */
    public static boolean validate(Context context, Transaction transaction, String lowerCaseText) {
        return transaction != null
                && transaction.getAmount() != null
                && transaction.getAmount() > 0
                && !TextUtils.isEmpty(transaction.getCurrency());
    }

    /**
     * @param aiResult - the AI's reading of the message
     * @return true if the AI read a transaction with an amount above 0
     */
    public static boolean isValidAiResponse(AiResult aiResult) {
        if (aiResult == null || TextUtils.isEmpty(aiResult.getAmount())
                || Boolean.FALSE.equals(aiResult.getIsTransaction())) {
            return false;
        }
        try {
            String digits = aiResult.getAmount().replaceAll("[^0-9.]", "");
            return Double.parseDouble(digits) > 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    private static String normaliseCurrency(String token) {
        switch (token.replace(".", "")) {
            case "$":
            case "usd":
                return "$";
            case "€":
            case "eur":
                return "€";
            case "£":
            case "gbp":
                return "£";
            default:
                return "₹";
        }
    }

    /**
     * @return "credit" or "debit" from the direction word nearest the amount, or null when there is none
     */
    private static String findType(String lower, int amountIndex) {
        int credit = nearestDistance(CREDIT_WORDS.matcher(lower), amountIndex);
        int debit = nearestDistance(DEBIT_WORDS.matcher(lower), amountIndex);
        if (credit == Integer.MAX_VALUE && debit == Integer.MAX_VALUE) {
            return null;
        }
        return credit <= debit ? "credit" : "debit";
    }

    private static int nearestDistance(Matcher matcher, int index) {
        int nearest = Integer.MAX_VALUE;
        while (matcher.find()) {
            int distance = matcher.start() > index ? matcher.start() - index : index - matcher.end();
            nearest = Math.min(nearest, Math.abs(distance));
        }
        return nearest;
    }
}

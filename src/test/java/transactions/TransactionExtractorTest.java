package transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.AiResult;
import model.Transaction;

@RunWith(RobolectricTestRunner.class)
public class TransactionExtractorTest {

    private static Transaction extract(String text) {
        return TransactionExtractor.extract(null, text);
    }

    @Test
    public void amountFormats() {
        assertEquals(1250.0, extract("Rs. 1,250.00 credited to your a/c").getAmount(), 0);
        assertEquals(500.0, extract("₹500 received from Ravi").getAmount(), 0);
        assertEquals(100000.5, extract("INR 1,00,000.50 debited").getAmount(), 0);
        assertEquals(75.5, extract("You received 75.50 rupees").getAmount(), 0);
        assertEquals(20.0, extract("Paid 20 INR for parking").getAmount(), 0);
    }

    @Test
    public void currencyIsNormalised() {
        assertEquals("₹", extract("Rs 500 sent to Ravi").getCurrency());
        assertEquals("₹", extract("500 rupees sent to Ravi").getCurrency());
        assertEquals("$", extract("USD 12 received").getCurrency());
        assertEquals("€", extract("€9.99 spent at Shop").getCurrency());
        assertEquals("£", extract("GBP 3 refund").getCurrency());
    }

    @Test
    public void creditOrDebitFromTheWords() {
        assertEquals("credit", extract("Ravi sent you ₹50").getType());
        assertEquals("credit", extract("Refund of ₹50 processed").getType());
        assertEquals("debit", extract("₹50 paid to Ravi").getType());
        assertEquals("debit", extract("Rs.50 withdrawn at ATM").getType());
        // both kinds of word: the one nearest the amount wins
        assertEquals("debit", extract("Credited cashback soon. ₹80 debited for order").getType());
        assertNull(extract("Balance is ₹80").getType());
    }

    @Test
    public void noAmountGivesAnEmptyTransactionThatIsRejected() {
        Transaction none = extract("Your OTP is 482913, do not share it");
        assertNotNull(none);
        assertNull(none.getAmount());
        assertFalse(TransactionExtractor.validate(null, none, "your otp is 482913"));
        // a number without a currency is no payment, nor is a word ending in "rs"
        assertNull(extract("Order 4521 delivered in 2 hours 30").getAmount());
        assertFalse(TransactionExtractor.validate(null, extract("₹0 debited"), "₹0 debited"));
        assertTrue(TransactionExtractor.validate(null, extract("₹1 debited"), "₹1 debited"));
    }

    @Test
    public void aiAnswerMustBeATransactionWithAnAmount() {
        assertFalse(TransactionExtractor.isValidAiResponse(null));
        assertTrue(TransactionExtractor.isValidAiResponse(ai("{amount:'1,250.00',isTransaction:true}")));
        assertTrue(TransactionExtractor.isValidAiResponse(ai("{amount:'₹80'}")));
        assertFalse(TransactionExtractor.isValidAiResponse(ai("{amount:'100',isTransaction:false}")));
        assertFalse(TransactionExtractor.isValidAiResponse(ai("{amount:'0',isTransaction:true}")));
        assertFalse(TransactionExtractor.isValidAiResponse(ai("{amount:null,isTransaction:true}")));
        assertFalse(TransactionExtractor.isValidAiResponse(ai("{amount:'n/a',isTransaction:true}")));
    }

    private static AiResult ai(String json) {
        return new Gson().fromJson(json, AiResult.class);
    }
}

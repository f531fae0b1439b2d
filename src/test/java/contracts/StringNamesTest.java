package contracts;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StringNamesTest {

    static class Payment {
        @StringNames(names = {"amount", "sum"})
        String amount;
    }

    @Test
    public void alternativeNamesAreReadAtRuntime() throws Exception {
        StringNames names = Payment.class.getDeclaredField("amount").getAnnotation(StringNames.class);
        assertArrayEquals(new String[]{"amount", "sum"}, names.names());
    }
}

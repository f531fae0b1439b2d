package dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void formatsAndParsesToTheSecond() {
        Date date = new Date(1_700_000_123_456L);
        String text = DateUtils.format(date);
        assertEquals(19, text.length());
        assertEquals(new Date(1_700_000_123_000L), DateUtils.parse(text));
    }

    @Test
    public void unreadableOrMissingDatesGiveNull() {
        assertNull(DateUtils.parse("x"));
        assertNull(DateUtils.parse(null));
        assertNull(DateUtils.format(null));
    }
}

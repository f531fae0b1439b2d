package asd.payment.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublicIdsTest {

    // The code uses these ids as numbers: R and the resource table must hold them at those very values.
    @Test
    public void pinnedIdsKeepTheirValues() throws Exception {
        String xml = new String(Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()),
                StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(xml);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        while (m.find()) {
            int id = (int) Long.parseLong(m.group(3), 16);
            int field = Class.forName("asd.payment.alerts.R$" + m.group(1)).getField(m.group(2)).getInt(null);
            assertEquals(m.group(2), id, field);
            assertEquals(m.group(2), m.group(1) + "/" + m.group(2), resources.getResourceTypeName(id) + "/"
                    + resources.getResourceEntryName(id));
            count++;
        }
        assertEquals(127, count);
        assertEquals(0x7f0d001c, R.layout.activity_main);
        assertEquals(0x7f130037, R.string.app_name);
        assertTrue(resources.getString(0x7f130231, "9:00", "21:00").contains("21:00"));
    }
}

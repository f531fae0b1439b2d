package app.resources;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asd.payment.alerts.R;
import res.ResIds;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {

    // The code resolves these color attrs from the theme (palette, icon tint, snackbar colors).
    @Test
    public void appThemeDefinesEveryColorTheCodeResolves() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<Integer> attrs = new ArrayList<>();
        for (Field field : ResIds.class.getFields()) {
            attrs.add(field.getInt(null));
        }
        attrs.add(ThemeAttrs.iconColor);
        attrs.add(R.attr.grey);
        attrs.add(R.attr.snackbar_title);
        for (int attr : attrs) {
            TypedValue value = new TypedValue();
            assertTrue(context.getResources().getResourceEntryName(attr),
                    context.getTheme().resolveAttribute(attr, value, true)
                            && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                            && value.type <= TypedValue.TYPE_LAST_COLOR_INT);
        }
        assertNotNull(ResourcesCompat.getFont(context, R.font.panton_bold));
    }
}

package selbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.card.MaterialCardView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asd.payment.alerts.R;

@RunWith(RobolectricTestRunner.class)
public class SelbetraBindingsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesItsLayoutWithEveryView() throws Exception {
        Class<?>[] bindings = {CardButtonBinding.class, CardDetailBinding.class, CardImageBinding.class,
                CardProgressBinding.class, CardTwoButtonBinding.class, IconTextBinding.class, TextItemBinding.class};
        for (Class<?> c : bindings) {
            FrameLayout parent = new FrameLayout(context);
            Object binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(context), parent, true);
            View root = (View) c.getMethod("getRoot").invoke(binding);
            assertEquals(c.getSimpleName(), root, parent.getChildAt(0));
            for (Field field : c.getFields()) {
                assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void bindingAViewWithoutTheIdsNamesTheMissingId() {
        try {
            CardButtonBinding.bind(new MaterialCardView(context));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/card_button"));
        }
    }
}

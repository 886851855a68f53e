/*
 * Robolectric tests that run against the application context and check four things. The activity
 * named by the package's launch intent starts with the title "Fruit". Every constant in the nested
 * R classes maps back to its own resource type and name. The update dialog layout inflates with
 * its expected views. The download notification layout, applied through RemoteViews, also contains
 * its expected views. The two layout tests share assertViews.
 */
package com.renroria.fruit;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Shared by every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolves the activity from the launch intent at run time, so the class is not hard-coded
        // here.
        Class<?> activity = Class.forName(launch.getComponent().getClassName());
        // setup() runs the activity through its creation lifecycle before the title is read.
        assertEquals("Fruit", Robolectric.buildActivity(activity.asSubclass(android.app.Activity.class), launch).setup().get().getTitle());
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // The R constants are static, so the receiver is null.
                int id = f.getInt(null);
                // For example, layout.umeng_update_dialog must read back as
                // "layout/umeng_update_dialog".
                assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void updateDialogInflates() {
        assertViews(LayoutInflater.from(context).inflate(R.layout.umeng_update_dialog, null), R.id.umeng_update_wifi_indicator, R.id.umeng_update_id_close,
                R.id.umeng_update_content, R.id.umeng_update_id_check, R.id.umeng_update_id_ok, R.id.umeng_update_id_cancel, R.id.umeng_update_id_ignore);
    }

    @Test
    public void downloadNotificationApplies() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.umeng_common_download_notification);
        // Applying with a null parent builds the real view tree from the RemoteViews.
        assertViews(views.apply(context, null), R.id.umeng_common_icon_view, R.id.umeng_common_notification_controller, R.id.umeng_common_rich_notification_continue,
                R.id.umeng_common_rich_notification_cancel, R.id.umeng_common_notification, R.id.umeng_common_title, R.id.umeng_common_progress_text, R.id.umeng_common_progress_bar);
    }

    /**
     * Fails on the first id missing from the tree under root.
     */
    private static void assertViews(View root, int... ids) {
        for (int id : ids) {
            assertNotNull(root.findViewById(id));
        }
    }
}

/*
 * Opens SettingsActivity from Home's menu and checks that it reports no headers and that its list
 * view holds no entries.
 */
package com.alrinia.mcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void opensFromHomeWithAnEmptyPreferenceScreen() {
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_settings);
        SettingsActivity settings = (SettingsActivity) AppStart.startNext();
        assertFalse(settings.hasHeaders());
        assertEquals(0, settings.getListView().getCount());
    }
}

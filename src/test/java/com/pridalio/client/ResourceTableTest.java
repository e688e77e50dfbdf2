/*
 * Checks that the ids written in the committed R classes match what the compiled resource table
 * resolves by name at run time. A plain Application is used, so none of the app's own start-up
 * runs.
 */
package com.pridalio.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The compiled resource table gives the resources the ids that the committed R classes hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceTableTest {

    @Test
    public void committedIdsNameTheLinkedResources() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        // Pins the committed id of app_name, so any renumbering of resources fails here first.
        assertEquals(2131820620, R.string.app_name);
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", context.getPackageName()));
        assertEquals(R.style.AppTheme, res.getIdentifier("AppTheme", "style", context.getPackageName()));
        // This module's R and the base module's R must give the same id for the shared name.
        assertEquals(com.pridalio.base.R.string.app_name, R.string.app_name);
    }
}

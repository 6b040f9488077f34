/*
 * Replaces Robolectric's default test lifecycle with Lifecycle, whose beforeTest runs before every
 * test method in each class using this runner. Each test therefore starts with INTERNET granted on
 * the application shadow and Branch pointed at BranchLinkService.
 */
package com.alrinia.mcqs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import io.branch.referral.Branch;
import io.branch.referral.network.BranchLinkService;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;

import java.lang.reflect.Method;

/**
 * Runs the app under Robolectric as on a device it is installed on: INTERNET, a normal permission
 * that the manifest declares, is granted as Android grants it at install, and Branch talks to the
 * stand-in of its link service (stubs/) from before the first activity resumes, so no run reaches
 * Branch's servers.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        // Robolectric creates the returned class by reflection, so Lifecycle has to stay public
        // and static with a no-argument constructor.
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
            Branch.getInstance().setBranchRemoteInterface(new BranchLinkService());
        }
    }
}

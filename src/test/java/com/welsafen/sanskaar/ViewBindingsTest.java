/*
 * Checks each generated view-binding class against its layout. ActivityMainBinding is bound to the
 * layout MainActivity actually shows, and every other binding is inflated on its own. A bind call
 * fails if a view it names is missing or has the wrong type, so inflating without an exception is
 * the whole check.
 */
package com.welsafen.sanskaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welsafen.sanskaar.databinding.*;
import com.welsafen.sanskaar.view.MainActivity;

import org.junit.Test;

/**
 * Job 15: each binding class binds its layout: every view it names is there, of its type.
 */
public class ViewBindingsTest extends AppTestBase {

    @Test
    public void eachBindingBindsItsLayout() throws Exception {
        // With no stored user MainActivity goes back to the login screen, but its layout stands.
        MainActivity main = start(MainActivity.class);
        // The first child of the content frame is the root set by setContentView, and binding it
        // checks activity_main as the activity uses it.
        ViewGroup content = main.findViewById(android.R.id.content);
        ActivityMainBinding mainBinding = ActivityMainBinding.bind(content.getChildAt(0));
        // The toolbar is an included layout, so it gets a nested binding whose root carries the
        // include's id.
        assertEquals(R.id.toolbar_actionbar, mainBinding.toolbarActionbar.getRoot().getId());

        LayoutInflater inflater = LayoutInflater.from(main);
        Class<?>[] bindings = {ActivityFeedbackBinding.class, ActivityLoginBinding.class, ActivityMapsBinding.class,
                ActivityPasswordChangeBinding.class, ActivityProfileBinding.class, ActivityRegisterBinding.class,
                ActivitySplashBinding.class, CustomdialogBinding.class, DrawerRowBinding.class, FragmentMapBinding.class,
                FragmentNavigationDrawerBinding.class, FragmentNavigationGoogleBinding.class, LayoutRoutesBinding.class,
                ProfileActivityBinding.class, TabsBinding.class, ToolbarDefaultBinding.class};
        for (Class<?> binding : bindings) {
            // inflate is a static method, so it is called with a null receiver. An error thrown
            // during binding comes back wrapped in InvocationTargetException and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The binding's class name is the failure message, so a failure shows which layout
            // broke.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}

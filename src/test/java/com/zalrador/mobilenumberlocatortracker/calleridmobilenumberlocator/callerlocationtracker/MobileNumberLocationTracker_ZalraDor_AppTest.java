/*
 * Robolectric tests that drive the app through its own navigation. Every job starts at the first
 * activity that resolves the launcher intent and taps views. Each activity started by an explicit
 * intent is built from the recorded intent, so the next screen runs its own lifecycle. startApp,
 * next and tap move between screens. search, route, lookUp and menu fill in or click a screen and
 * return the text shown, the intent started or the next screen. Implicit VIEW intents to outside
 * apps are only inspected, never built. Toast counts rely on Robolectric resetting shadow state
 * between tests.
 */
package com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrador.mobilenumberlocator.countrypicker.MobileNumberLocationTracker_ZalraDor_CountryPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import static com.zalrador.mobilenumberlocatortracker.calleridmobilenumberlocator.callerlocationtracker.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job runs from the app's start: the launcher activity, then the screens that its taps start. */
@RunWith(RobolectricTestRunner.class)
public class MobileNumberLocationTracker_ZalraDor_AppTest {

    /**
     * Resolves the launcher through the package manager instead of naming a class, so the test
     * follows the manifest. The first match is used, and an empty result throws.
     */
    private static Activity startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        return start(context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name, main);
    }

    private static Activity start(String name, Intent intent) throws Exception {
        // setup drives the activity through create, start, resume and visible, so onResume work
        // such as sensor registration is already in place.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** The activity that the given one started last, built, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent it returns, so each started screen is built
        // at most once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Callers must know the intent names a component, as the home test checks before calling
        // this. An implicit intent has a null component.
        return intent == null ? null : (T) start(intent.getComponent().getClassName(), intent);
    }

    /**
     * Clicks the view and returns the screen it started, or null when the click started nothing.
     */
    private static <T extends Activity> T tap(Activity activity, int view) throws Exception {
        activity.findViewById(view).performClick();
        return next(activity);
    }

    /**
     * Reads a TextView's current text by id; an id absent from the layout throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Also the start (README): saves the home screen to target/home-screen.png first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsSixLabelledTilesThatOpenTheirScreens() throws Exception {
        Activity home = startApp();
        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup, so it holds the whole window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Idling a virtual second lets pending animation frames run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(bitmap)); // once the tiles' slide-in, started by the first frame, has ended
        // The path is relative to the working directory, and the stream throws if the target
        // directory is absent.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to target/home-screen.png");

        // The tiles are taken as all children of the search tile's parent, in layout order.
        ViewGroup tiles = (ViewGroup) home.findViewById(mobilenumberlocationtracker_zalrador_search_num).getParent();
        String opened = "";
        for (int i = 0; i < tiles.getChildCount(); i++) {
            tiles.getChildAt(i).performClick();
            // peek leaves the intent queued so that next(home) can still pop and build it.
            Intent intent = shadowOf(home).peekNextStartedActivity();
            // Each line is the tile's second child label, then either the built activity's class
            // name or, for an intent without a component, its action and data. Every tile is
            // expected to start something, since intent is dereferenced unchecked.
            opened += ((TextView) ((ViewGroup) tiles.getChildAt(i)).getChildAt(1)).getText() + ": "
                    + (intent.getComponent() == null ? intent.getAction() + " " + intent.getDataString() : next(home).getLocalClassName()) + "\n";
        }
        // The order follows the tiles in the layout. The last tile opens an outside store page by
        // implicit VIEW intent rather than an activity of this app.
        assertEquals("Search Number: MobileNumberLocationTracker_ZalraDor_Search\n"
                + "Mobile Number Locator: MobileNumberLocationTracker_ZalraDor_Locator\n"
                + "Compass: MobileNumberLocationTracker_ZalraDor_Navigator\n"
                + "GPS Route Finder: MobileNumberLocationTracker_ZalraDor_RouteFinder\n"
                + "Near Places: MobileNumberLocationTracker_ZalraDor_NearPlaces_Map\n"
                + "More Apps: android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Sample+Apps\n", opened);
    }

    /**
     * Each call starts from a fresh launch, so it begins with a new activity and an empty result.
     */
    private static String search(String number) throws Exception {
        Activity search = tap(startApp(), mobilenumberlocationtracker_zalrador_search_num);
        ((EditText) search.findViewById(mobilenumberlocationtracker_zalrador_search_number)).setText(number);
        search.findViewById(mobilenumberlocationtracker_zalrador_search_button).performClick();
        // Only the result text is returned; toasts are read separately through ShadowToast.
        return text(search, mobilenumberlocationtracker_zalrador_search_result);
    }

    @Test
    public void searchShowsWhereANumberIsFromAndItsCarrier() throws Exception {
        String london = search("+44 20 7946 0000");
        // The number is formatted back unchanged, located as London and given no Carrier line.
        assertTrue(london, london.startsWith("+44 20 7946 0000\nLocation: London") && !london.contains("Carrier"));
        // An Indian mobile number gets a carrier line after the location; the carrier name itself
        // is not checked.
        assertTrue(search("+91 98100 12345").contains("Location: India\nCarrier: "));
    }

    @Test
    public void searchRejectsUnparsableAndInvalidNumbers() throws Exception {
        // An empty input and a too-short number both leave an empty result and each shows one
        // toast, hence a count of two.
        assertEquals("", search(""));
        assertEquals("", search("+44 123"));
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void compassShowsAndTurnsToEachHeading() throws Exception {
        // Robolectric offers no orientation sensor by default. One is created and added to the
        // shadow manager before the compass screen registers in onResume, or getDefaultSensor
        // would find none.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        Activity compass = tap(startApp(), mobilenumberlocationtracker_zalrador_compass);
        // 90.2 checks plain rounding. 359.6 rounds to 360 and checks that the modulo folds it to
        // 0.
        for (float heading : new float[] {90.2f, 359.6f}) {
            // The event is delivered to every listener registered for the sensor, which after
            // setup includes the compass activity.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(orientation).setValues(new float[] {heading, 0, 0}).build());
            int degrees = Math.round(heading) % 360;
            assertEquals(degrees + "°", text(compass, mobilenumberlocationtracker_zalrador_heading));
            // Zero tolerance works because the rotation set is a whole number, which a float holds
            // exactly.
            assertEquals(-degrees, compass.findViewById(mobilenumberlocationtracker_zalrador_compass_needle).getRotation(), 0);
        }
    }

    /**
     * Fills both fields and presses the route button. Returns the started intent, or null if the
     * click started none.
     */
    private static Intent route(String from, String to) throws Exception {
        Activity route = tap(startApp(), mobilenumberlocationtracker_zalrador_gps);
        ((EditText) route.findViewById(mobilenumberlocationtracker_zalrador_route_from)).setText(from);
        ((EditText) route.findViewById(mobilenumberlocationtracker_zalrador_route_to)).setText(to);
        route.findViewById(mobilenumberlocationtracker_zalrador_find_route).performClick();
        return shadowOf(route).getNextStartedActivity();
    }

    @Test
    public void routeFinderHandsDirectionsToTheMapsApp() throws Exception {
        // Spaces and commas are percent-encoded, and an empty From leaves out the origin
        // parameter.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=Delhi&destination=Agra", route("Delhi", "Agra").getDataString());
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=Taj%20Mahal%2C%20Agra", route("", "Taj Mahal, Agra").getDataString());
    }

    @Test
    public void routeFinderWantsADestination() throws Exception {
        // An empty destination starts nothing, so the intent is null and the toast gives the
        // reason.
        assertNull(route("Delhi", ""));
        assertEquals("Enter a destination", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nearPlacesSearchesEachKindNearby() throws Exception {
        Activity places = tap(startApp(), mobilenumberlocationtracker_zalrador_near_places);
        ListView list = places.findViewById(mobilenumberlocationtracker_zalrador_places_list);
        // performItemClick with a null view still calls the listener with the position. Positions
        // 0 and 3 are the first and fourth adapter entries, and their toString text becomes the
        // query.
        list.performItemClick(null, 0, 0);
        assertEquals("geo:0,0?q=Hospital", shadowOf(places).getNextStartedActivity().getDataString());
        list.performItemClick(null, 3, 3);
        assertEquals("geo:0,0?q=Petrol%20Pump", shadowOf(places).getNextStartedActivity().getDataString());
    }

    /** Home, Mobile Number Locator, ISD Codes. */
    private static MobileNumberLocationTracker_ZalraDor_ISDcode_NL lookupScreen() throws Exception {
        return tap(tap(startApp(), mobilenumberlocationtracker_zalrador_mobile_num), mobilenumberlocationtracker_zalrador_isd_codes);
    }

    /** Taps a lookup button, types into its dialog and presses OK; gives the result screen, or null. */
    private static Activity lookUp(Activity lookup, int button, String text) throws Exception {
        lookup.findViewById(button).performClick();
        // The most recent dialog is the one the button just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(custom)).getChildAt(0)).setText(text);
        // Pressing OK runs the dialog's positive handler; any started screen or toast follows from
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the next screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the lookup started no screen, as on a miss.
        return next(lookup);
    }

    /**
     * Joins name, ISO code and dial code as "Name, ISO, +code" and checks that the flag view shows
     * the shared flag drawable.
     */
    private static void assertShows(Activity result, String country) {
        assertEquals(country, text(result, mobilenumberlocationtracker_zalrador_selected_country_name_text_view) + ", "
                + text(result, mobilenumberlocationtracker_zalrador_selected_country_iso_text_view) + ", "
                + text(result, mobilenumberlocationtracker_zalrador_selected_country_dial_code_text_view));
        ImageView flag = result.findViewById(mobilenumberlocationtracker_zalrador_selected_country_flag_image_view);
        // getCreatedFromResId reports which resource the drawable was loaded from, so this
        // compares ids rather than pixels.
        assertEquals(R.drawable.mobilenumberlocationtracker_zalrador_flag, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void findByIsoCodeShowsTheCountry() throws Exception {
        // Lower-case "gb" must still find the United Kingdom with dial code +44.
        assertShows(lookUp(lookupScreen(), mobilenumberlocationtracker_zalrador_by_iso_button, "gb"), "United Kingdom, GB, +44");
    }

    @Test
    public void findByNameAndPickerSelectionShowTheCountry() throws Exception {
        MobileNumberLocationTracker_ZalraDor_ISDcode_NL lookup = lookupScreen();
        // "japan" in lower case must find Japan, since name matching ignores case.
        assertShows(lookUp(lookup, mobilenumberlocationtracker_zalrador_by_name_button, "japan"), "Japan, JP, +81");
        // Calls the listener method directly with a Country from a fresh picker, as a picker
        // selection would, and expects a result screen for it.
        lookup.onSelectCountry(new MobileNumberLocationTracker_ZalraDor_CountryPicker.Builder().build().getCountryByISO("US"));
        assertShows(next(lookup), "United States, US, +1");
    }

    @Test
    public void aMissShowsCountryNotFound() throws Exception {
        Activity lookup = lookupScreen();
        // An unknown code, and an ISO code typed as a name, both miss. Each miss starts no screen
        // and shows one toast, so two in all.
        assertNull(lookUp(lookup, mobilenumberlocationtracker_zalrador_by_iso_button, "XX"));
        assertNull(lookUp(lookup, mobilenumberlocationtracker_zalrador_by_name_button, "IN"));
        assertEquals("Country not found", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * Clicks an options-menu item by id through the shadow and returns the intent it started, or
     * null.
     */
    private static Intent menu(Activity activity, int item) {
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menusAndUpOnTheLookupAndResultScreens() throws Exception {
        Activity lookup = lookupScreen();
        // "IN" yields a result screen, so that the menus of both screens can be checked.
        Activity result = lookUp(lookup, mobilenumberlocationtracker_zalrador_by_iso_button, "IN");
        for (Activity screen : new Activity[] {lookup, result}) {
            assertTrue(menu(screen, mobilenumberlocationtracker_zalrador_aboutapp).getComponent().getClassName().endsWith("_About_App"));
            assertTrue(menu(screen, mobilenumberlocationtracker_zalrador_privacy).getComponent().getClassName().endsWith("_PrivacyPolicy"));
        }
        // On the lookup screen More Apps opens a store page by implicit intent. On the result
        // screen it starts nothing and shows a toast instead.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps",
                menu(lookup, mobilenumberlocationtracker_zalrador_more_apps).getDataString());
        assertNull(menu(result, mobilenumberlocationtracker_zalrador_more_apps));
        assertEquals("We will update soon", ShadowToast.getTextOfLatestToast());
        // Up goes from the result screen to the lookup screen, and from the lookup screen to the
        // locator, each by a started intent.
        assertTrue(menu(result, android.R.id.home).getComponent().getClassName().endsWith("_ISDcode_NL"));
        assertTrue(menu(lookup, android.R.id.home).getComponent().getClassName().endsWith("_Locator"));
    }
}

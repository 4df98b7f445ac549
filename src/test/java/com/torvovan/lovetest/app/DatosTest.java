/*
 * Robolectric tests for DatosActivity, the screen where each person's data and name are entered.
 * Each test opens a fresh activity with the static first-pass flag set, clicks views through
 * NavegacionTest.pulsar and reads the intents it started through siguiente. The arrow test steps
 * every selector right and then left, checking that it wraps at both ends. The OK test runs both
 * name passes, building the second activity from the intent the first one started. After each test
 * the main looper is idled, so the posted reset of the static click debounce runs before the next
 * test.
 */
package com.torvovan.lovetest.app;

import static com.torvovan.lovetest.app.NavegacionTest.pulsar;
import static com.torvovan.lovetest.app.NavegacionTest.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The data arrows and the two names. */
@RunWith(RobolectricTestRunner.class)
public class DatosTest {

    /**
     * Activity under test; the OK test replaces it with the second-pass instance built from the
     * started intent.
     */
    private DatosActivity datos;

    @Before
    public void abrir() {
        // primera is static and outlives each test, and NavegacionTest sets it false, so it is set
        // before building to open the first pass.
        DatosActivity.primera = true;
        datos = Robolectric.buildActivity(DatosActivity.class).setup().get();
    }

    @After
    public void soltarDebounce() {
        // Runs posted tasks, including the debounce reset, so the next test's first click is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the resource id the view's current drawable was built from, so image selectors can be
     * compared with R.mipmap ids after every click.
     */
    private static Callable<Object> imagen(final ImageView vista) {
        return () -> shadowOf(vista.getDrawable()).getCreatedFromResId();
    }

    /** Steps right through every value and back left, wrapping at both ends. */
    private void recorrer(int izq, int drcha, Callable<Object> valor, List<?> valores) throws Exception {
        // The walk starts wherever the selector currently is; a value missing from the list fails
        // here.
        int inicio = valores.indexOf(valor.call());
        assertTrue(inicio >= 0);
        int n = valores.size();
        for (int k = 1; k <= n; k++) {
            pulsar(datos, drcha);
            // With the seven age labels starting at index 0, seven right clicks show indexes 1 to
            // 6 and then 0 again.
            assertEquals(valores.get((inicio + k) % n), valor.call());
        }
        for (int k = 1; k <= n; k++) {
            pulsar(datos, izq);
            // Java's % keeps the sign of the left side, so adding n and taking % again maps into
            // 0..n-1: inicio 0, k 1, n 7 gives -1, then 6, which is ">60".
            assertEquals(valores.get(((inicio - k) % n + n) % n), valor.call());
        }
    }

    @Test
    public void lasFlechasRecorrenComidaEdadDeporteYSexo() throws Exception {
        // Food and sport hold twelve images each, age seven labels and sex two; each selector must
        // wrap on its own list length.
        recorrer(R.id.izqfood, R.id.drchafood, imagen(datos.imgfood), Arrays.asList(
                R.mipmap.c1, R.mipmap.c2, R.mipmap.c3, R.mipmap.c4, R.mipmap.c5, R.mipmap.c6,
                R.mipmap.c7, R.mipmap.c8, R.mipmap.c9, R.mipmap.c10, R.mipmap.c11, R.mipmap.c12));
        recorrer(R.id.izqage, R.id.drchaage, () -> datos.rangoedad.getText().toString(), Arrays.asList(
                "<13", "13 - 17", "18 - 25", "26 - 34", "35 - 48", "49 - 60", ">60"));
        recorrer(R.id.izqsport, R.id.drchasport, imagen(datos.imgsport), Arrays.asList(
                R.mipmap.d1, R.mipmap.d2, R.mipmap.d3, R.mipmap.d4, R.mipmap.d5, R.mipmap.d6,
                R.mipmap.d7, R.mipmap.d8, R.mipmap.d9, R.mipmap.d10, R.mipmap.d11, R.mipmap.d12));
        recorrer(R.id.izqsex, R.id.drchasex, imagen(datos.imgsex), Arrays.asList(R.mipmap.hombre, R.mipmap.mujer));
    }

    @Test
    public void okPideCadaNombreYLosGuardaEnSuPasada() throws Exception {
        // With the name field empty, OK shows a toast and only asks for the name.
        pulsar(datos, R.id.iv_ok_datos);
        assertEquals("WRITE YOUR NAME", ShadowToast.getTextOfLatestToast());

        datos.minombre.setText("Ana");
        pulsar(datos, R.id.iv_ok_datos);
        // Names are kept in static fields, which ResultadoTest also sets directly before showing
        // the result.
        assertEquals("Ana", DatosActivity.myname);
        // The first pass restarts DatosActivity itself and finishes the current instance.
        Intent segunda = siguiente(datos);
        assertEquals(DatosActivity.class.getName(), segunda.getComponent().getClassName());
        assertTrue(datos.isFinishing());

        // Built from the started intent, so the new instance gets its extras and shows the
        // partner's title and prompt.
        datos = Robolectric.buildActivity(DatosActivity.class, segunda).setup().get();
        assertEquals(R.mipmap.titulo_data_sus, imagen(datos.titulodatos).call());
        pulsar(datos, R.id.iv_ok_datos);
        assertEquals("WRITE HIS/HER NAME", ShadowToast.getTextOfLatestToast());

        datos.minombre.setText("Luis");
        pulsar(datos, R.id.iv_ok_datos);
        assertEquals("Luis", DatosActivity.yourname);
        assertEquals(HuellaActivity.class.getName(), siguiente(datos).getComponent().getClassName());
        // After the second pass primera is true again, so the next round starts from the first
        // name.
        assertTrue(DatosActivity.primera);
    }

    @Test
    public void laAccionDelTecladoYUnToqueFueraLoEsconden() {
        InputMethodManager imm = (InputMethodManager) datos.getSystemService(Context.INPUT_METHOD_SERVICE);
        datos.minombre.requestFocus();
        imm.showSoftInput(datos.minombre, 0);
        // The editor action, whatever its kind, must hide the keyboard and take focus off the
        // field.
        datos.minombre.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(datos.minombre.hasFocus());

        datos.minombre.requestFocus();
        imm.showSoftInput(datos.minombre, 0);
        // Robolectric's activity reports no focus unless told: tell it what the window holds.
        shadowOf(datos).setCurrentFocus(datos.getWindow().getCurrentFocus());
        long t = SystemClock.uptimeMillis();
        // A single down event at window point (1, 1) must hide the keyboard.
        datos.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}

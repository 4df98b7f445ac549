/*
 * Robolectric tests for AnalizandoActivity and ResultadoActivity, run in native graphics mode so
 * fonts and screenshots produce real pixels. Set-up fills both names and opens the analysis
 * screen. It checks that back is ignored and then advances the looper five seconds, until the
 * analysis starts the result screen, which is built from that intent. The tests cover the names
 * and the percentage, sharing a screenshot through a chooser after 300 ms, a retry after a failed
 * save, and the home and back buttons.
 */
package com.torvovan.lovetest.app;

import static com.torvovan.lovetest.app.NavegacionTest.pulsar;
import static com.torvovan.lovetest.app.NavegacionTest.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The analysis, the result, sharing it and going home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultadoTest {

    private ResultadoActivity resultado;
    /**
     * Temporary folder under external storage named by R.string.carpetaTemp; the analysis screen
     * creates it and shared captures are written into it.
     */
    private File carpeta;

    @Before
    public void analizar() {
        DatosActivity.myname = "Ana";
        DatosActivity.yourname = "Luis";
        AnalizandoActivity analizando = Robolectric.buildActivity(AnalizandoActivity.class).setup().get();
        assertNotNull(analizando.disco.getAnimation());
        carpeta = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + analizando.getString(R.string.carpetaTemp));
        assertTrue(carpeta.isDirectory());

        // Back during the analysis must neither start a screen nor finish, even two seconds later.
        analizando.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(siguiente(analizando));
        assertFalse(analizando.isFinishing());

        // Two plus three seconds of looper time is enough for the analysis to start the result
        // screen and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = siguiente(analizando);
        assertEquals(ResultadoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(analizando.isFinishing());
        resultado = Robolectric.buildActivity(ResultadoActivity.class, intent).setup().get();
    }

    @After
    public void soltarDebounce() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void muestraLosNombresYUnPorcentaje() {
        assertEquals("Ana", resultado.minombreresultado.getText().toString());
        assertEquals("Luis", resultado.sunombreresultado.getText().toString());
        String texto = resultado.porcentageresultado.getText().toString();
        // One to three digits and a percent sign, then the value is range-checked to 0..100.
        assertTrue(texto, texto.matches("\\d{1,3}%"));
        int porcentaje = Integer.parseInt(texto.replace("%", ""));
        assertTrue(texto, porcentaje >= 0 && porcentaje <= 100);
        // Text set in principal.otf measures as that font does, not as the default one.
        Paint principal = new Paint();
        principal.setTypeface(Typeface.createFromAsset(resultado.getAssets(), "principal.otf"));
        // Width with the default font as a reference: each view must measure like principal.otf
        // within 0.01 and unlike the default, which shows that the font was applied.
        float normal = new Paint().measureText(texto);
        for (TextView vista : new TextView[] {resultado.minombreresultado, resultado.sunombreresultado,
                resultado.porcentageresultado}) {
            Paint pintura = new Paint();
            pintura.setTypeface(vista.getTypeface());
            assertEquals(principal.measureText(texto), pintura.measureText(texto), 0.01f);
            assertNotEquals(normal, pintura.measureText(texto), 0.01f);
        }
    }

    @Test
    public void compartirGuardaLaCapturaSinBotonesYLaEnviaEn300ms() throws Exception {
        View boton = resultado.share;
        Rect sitio = new Rect();
        // The button's place is recorded before the click, because the button is hidden while the
        // screen is captured.
        boton.getGlobalVisibleRect(sitio);
        pulsar(resultado, R.id.iv_share);
        assertEquals(View.VISIBLE, resultado.lyfinal.getVisibility());
        assertEquals(View.VISIBLE, resultado.findViewById(R.id.hueco_banner).getVisibility());
        // Nothing is sent at once: the chooser only appears after the 300 ms delay below.
        assertNull(siguiente(resultado));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent selector = siguiente(resultado);
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        // The shared stream points to a file that must sit directly in the temporary folder.
        File captura = new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(carpeta, captura.getParentFile());

        BitmapFactory.Options formato = new BitmapFactory.Options();
        Bitmap imagen;
        try (FileInputStream in = new FileInputStream(captura)) {
            imagen = BitmapFactory.decodeStream(in, null, formato);
        }
        // The capture must be a PNG the size of the whole window.
        assertEquals("image/png", formato.outMimeType);
        View pantalla = resultado.getWindow().getDecorView();
        assertEquals(pantalla.getWidth(), imagen.getWidth());
        assertEquals(pantalla.getHeight(), imagen.getHeight());
        // The share button was hidden while the screen was taken: its place shows the background.
        assertEquals(Color.parseColor("#3A0A1E"), imagen.getPixel(sitio.centerX(), sitio.centerY()));
    }

    @Test
    public void siLaCapturaNoSeGuardaNoSeEnviaYElSiguienteToqueReintenta() {
        // With the folder deleted the capture can't be saved, so only a toast appears. After the
        // folder is recreated, the next tap saves and sends.
        assertTrue(carpeta.delete());
        pulsar(resultado, R.id.iv_share);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(siguiente(resultado));
        assertNotNull(ShadowToast.getLatestToast());

        assertTrue(carpeta.mkdirs());
        pulsar(resultado, R.id.iv_share);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent envio = siguiente(resultado).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
    }

    @Test
    public void inicioYAtrasVuelvenAMain() {
        pulsar(resultado, R.id.iv_home);
        assertEquals(MainActivity.class.getName(), siguiente(resultado).getComponent().getClassName());
        assertTrue(resultado.isFinishing());

        // Built without an intent, back still leads to MainActivity.
        ResultadoActivity otro = Robolectric.buildActivity(ResultadoActivity.class).setup().get();
        otro.onBackPressed();
        assertEquals(MainActivity.class.getName(), siguiente(otro).getComponent().getClassName());
    }
}

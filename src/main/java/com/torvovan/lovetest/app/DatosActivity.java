/*
 * Collects a name and three picture-based choices plus an age range, in two passes of the same
 * screen. The static primera flag selects the pass. On the first pass OK stores myname, sets
 * primera to false and restarts this activity. On the second pass it stores yourname, sets primera
 * back to true and opens HuellaActivity. Each choice keeps an index into a fixed array; the arrow
 * handlers step that index with wrap-around. aleatorios seeds every index at random when the
 * screen opens. Touches outside the name field dismiss its keyboard.
 */
package com.torvovan.lovetest.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

@Pub(banner = R.id.hueco_banner)
public class DatosActivity extends Activity {
    @Bind(R.id.imgfood)
    ImageView imgfood;
    @Bind(R.id.imgsport)
    ImageView imgsport;
    @Bind(R.id.imgsex)
    ImageView imgsex;
    @Bind(R.id.rangoedad)
    TextView rangoedad;
    @Bind(R.id.iv_titu_data)
    ImageView titulodatos;
    @Bind(R.id.iv_ok_datos)
    ImageView okdatos;
    @Bind(R.id.minombre)
    EditText minombre;
    /**
     * The index fields nc, nd, ne and ns point into comida, deporte, edades and sexo, which have
     * 12, 12, 7 and 2 entries.
     */
    private static int[] comida = {R.mipmap.c1, R.mipmap.c2, R.mipmap.c3, R.mipmap.c4, R.mipmap.c5, R.mipmap.c6, R.mipmap.c7, R.mipmap.c8, R.mipmap.c9, R.mipmap.c10, R.mipmap.c11, R.mipmap.c12};
    private static int[] deporte = {R.mipmap.d1, R.mipmap.d2, R.mipmap.d3, R.mipmap.d4, R.mipmap.d5, R.mipmap.d6, R.mipmap.d7, R.mipmap.d8, R.mipmap.d9, R.mipmap.d10, R.mipmap.d11, R.mipmap.d12};
    private static String[] edades = {"<13", "13 - 17", "18 - 25", "26 - 34", "35 - 48", "49 - 60", ">60"};
    public static int[] sexo = {R.mipmap.hombre, R.mipmap.mujer};
    private int nc;
    private int nd;
    private int ne;
    private int ns;
    private Typeface fuente;
    private boolean pulsado;
    private int tam;
    private Activity act;
    /**
     * These are static so they survive the finish and restart between the two passes; primera is
     * true for the first pass.
     */
    public static boolean primera = true;
    public static String myname;
    public static String yourname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_datos);
        act = this;
        ButterKnife.bind(this);
        pulsado = false;
        // Text scales with screen width; for example, 1080 px wide gives 1080 / 18 = 60 px text.
        rangoedad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 18);
        minombre.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 18);
        if (primera) {
            titulodatos.setImageResource(R.mipmap.titulo_data_tus);
        } else {
            titulodatos.setImageResource(R.mipmap.titulo_data_sus);
        }
        // Needs the bound views, so it must run after ButterKnife.bind.
        aleatorios();

        minombre.setMaxLines(1);
        //quitamos el foco del texto
        minombre.setFocusableInTouchMode(false);
        minombre.setFocusable(false);

        // Volvemos a ponerle el foco a el elemento
        minombre.setFocusableInTouchMode(true);
        minombre.setFocusable(true);
        //Control para desactivar el cursor del editText
        minombre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == minombre.getId()) {
                    minombre.setCursorVisible(true);
                }
            }
        });

        minombre.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                minombre.setCursorVisible(false);
                // A null event is accepted because IME actions can arrive without a key event.
                // Otherwise only the key-down half is handled, so Enter is not handled twice.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // caso de cualquier tecla presionada
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            event == null ||
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // caso de ENTER u otra tecla específica
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(minombre.getWindowToken(), 0);
                        minombre.clearFocus();
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        ADpps.build(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A new touch outside the focused text field clears its focus and hides the keyboard. Both
        // the raw coordinates and the global visible rect are in screen space, so they can be
        // compared directly.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                EditText w = (EditText) v;

                Rect outR = new Rect();
                w.getGlobalVisibleRect(outR);

                Boolean condicion = !outR.contains((int) event.getRawX(), (int) event.getRawY());
                if (condicion) {
                    w.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(w.getWindowToken(), 0);
                }
                // The cursor stays visible only when the touch lands inside the field.
                w.setCursorVisible(!condicion);
            }
        }
        // Always passed on, so the touch still reaches its target view.
        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.izqfood)
    public void izqfood(View view) {
        // Stepping left from the first entry wraps to the last: nc at 0 becomes 11 for the 12
        // foods.
        if (nc == 0) {
            nc = comida.length-1;
        } else {
            nc--;
        }
        imgfood.setImageResource(comida[nc]);
    }

    @OnClick(R.id.drchafood)
    public void drchafood(View view) {
        if (nc == comida.length-1) {
            nc = 0;
        } else {
            nc++;
        }
        imgfood.setImageResource(comida[nc]);
    }

    @OnClick(R.id.izqage)
    public void izqage(View view) {
        if (ne == 0) {
            ne = edades.length-1;
        } else {
            ne--;
        }
        rangoedad.setText(edades[ne]);
    }

    @OnClick(R.id.drchaage)
    public void drchaage(View view) {
        // Stepping right from the last entry wraps to the first: ne at 6 becomes 0 for the 7 age
        // ranges.
        if (ne == edades.length-1) {
            ne = 0;
        } else {
            ne++;
        }
        rangoedad.setText(edades[ne]);
    }

    @OnClick(R.id.izqsport)
    public void izqsport(View view) {
        if (nd == 0) {
            nd = deporte.length-1;
        } else {
            nd--;
        }
        imgsport.setImageResource(deporte[nd]);
    }

    @OnClick(R.id.drchasport)
    public void drchasport(View view) {
        if (nd == deporte.length-1) {
            nd = 0;
        } else {
            nd++;
        }
        imgsport.setImageResource(deporte[nd]);
    }

    @OnClick(R.id.izqsex)
    public void izqsex(View view) {
        // With only two entries, both arrows just flip ns between 0 and 1.
        if (ns == 0) {
            ns = 1;
        } else {
            ns = 0;
        }
        imgsex.setImageResource(sexo[ns]);
    }

    @OnClick(R.id.drchasex)
    public void drchasex(View view) {
        if (ns == 0) {
            ns = 1;
        } else {
            ns = 0;
        }
        imgsex.setImageResource(sexo[ns]);
    }

    private void aleatorios() {
        // Math.random gives values in [0, 1), so the floor lies in 0 to length-1. For example,
        // 0.95 * 12 = 11.4 gives 11.
        nc = (int) Math.floor(Math.random() * comida.length);
        nd = (int) Math.floor(Math.random() * deporte.length);
        ne = (int) Math.floor(Math.random() * edades.length);
        ns = (int) Math.floor(Math.random() * sexo.length);
        imgfood.setImageResource(comida[nc]);
        imgsport.setImageResource(deporte[nd]);
        rangoedad.setText(edades[ne]);
        imgsex.setImageResource(sexo[ns]);
    }

    @OnClick(R.id.iv_ok_datos)
    public void okdatos(View view) {
        // Only an exactly empty text blocks progress; the toast wording depends on which pass is
        // active.
        if (minombre.getText().toString().equals("")) {
            if (primera) {
                Toast.makeText(getApplicationContext(), "WRITE YOUR NAME", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "WRITE HIS/HER NAME", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (primera) {
                primera = false;
                myname = minombre.getText().toString();
                // The same screen is restarted for the second pass; finish removes the first pass
                // from the back stack.
                startActivity(new Intent(this, DatosActivity.class));
                finish();

            } else {
                primera = true;
                yourname = minombre.getText().toString();
                // primera is reset before leaving so the next round starts at the first pass
                // again.
                startActivity(new Intent(this, HuellaActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From the first pass, back goes to OptionsActivity. From the second, primera is reset and
        // back reopens this screen at the first pass.
        if (primera) {
            ADpps.onBackPressed(this, OptionsActivity.class, null);
        } else {
            primera = true;
            ADpps.onBackPressed(this, DatosActivity.class, null);
        }
    }
}

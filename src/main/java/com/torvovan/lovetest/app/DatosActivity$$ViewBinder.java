/*
 * Wires DatosActivity to its layout. bind fetches each required view by id and casts it into the
 * matching activity field. It also attaches click listeners that forward taps on the OK button and
 * the eight arrow buttons to the activity's handler methods. unbind clears the seven view fields.
 */
package com.torvovan.lovetest.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class DatosActivity$$ViewBinder<T extends DatosActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted description
        // only labels the field in that error message.
        view = finder.findRequiredView(source, R.id.rangoedad, "field 'rangoedad'");
        target.rangoedad = finder.castView(view, R.id.rangoedad, "field 'rangoedad'");
        view = finder.findRequiredView(source, R.id.iv_titu_data, "field 'titulodatos'");
        target.titulodatos = finder.castView(view, R.id.iv_titu_data, "field 'titulodatos'");
        // This one view both fills the okdatos field and gets a listener, which is why its
        // description names both a field and a method.
        view = finder.findRequiredView(source, R.id.iv_ok_datos, "field 'okdatos' and method 'okdatos'");
        target.okdatos = finder.castView(view, R.id.iv_ok_datos, "field 'okdatos'");
        // The debouncing listener drops a second click that arrives before the previous one has
        // been handled, so a quick double tap on OK does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.okdatos(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.minombre, "field 'minombre'");
        target.minombre = finder.castView(view, R.id.minombre, "field 'minombre'");
        view = finder.findRequiredView(source, R.id.imgfood, "field 'imgfood'");
        target.imgfood = finder.castView(view, R.id.imgfood, "field 'imgfood'");
        view = finder.findRequiredView(source, R.id.imgsport, "field 'imgsport'");
        target.imgsport = finder.castView(view, R.id.imgsport, "field 'imgsport'");
        view = finder.findRequiredView(source, R.id.imgsex, "field 'imgsex'");
        target.imgsex = finder.castView(view, R.id.imgsex, "field 'imgsex'");
        // The arrow views have no fields, only listeners; each pair steps one choice down or up.
        view = finder.findRequiredView(source, R.id.izqfood, "method 'izqfood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.izqfood(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.drchafood, "method 'drchafood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.drchafood(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.izqage, "method 'izqage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.izqage(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.drchaage, "method 'drchaage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.drchaage(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.izqsport, "method 'izqsport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.izqsport(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.drchasport, "method 'drchasport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.drchasport(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.izqsex, "method 'izqsex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.izqsex(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.drchasex, "method 'drchasex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.drchasex(p0);
            }
        });
    }

    /**
     * Only the seven fields are nulled; the click listeners stay on their views and still hold the
     * target.
     */
    @Override public void unbind(T target) {
        target.rangoedad = null;
        target.titulodatos = null;
        target.okdatos = null;
        target.minombre = null;
        target.imgfood = null;
        target.imgsport = null;
        target.imgsex = null;
    }
}

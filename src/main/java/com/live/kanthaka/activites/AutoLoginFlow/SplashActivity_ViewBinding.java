package com.live.kanthaka.activites.AutoLoginFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dragankrstic.autotypetextview.AutoTypeTextView;
import com.live.kanthaka.R;
import com.live.kanthaka.util.TypeWriterTextView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ImageItem = butterknife.a.c_2.b(source, R.id.ImageItem, "field 'ImageItem'", ImageView.class);
    target.animTxt = butterknife.a.c_2.b(source, R.id.animTxt, "field 'animTxt'", AutoTypeTextView.class);
    target.zoomInTxt = butterknife.a.c_2.b(source, R.id.zoomInTxt, "field 'zoomInTxt'", TextView.class);
    target.typeIng = butterknife.a.c_2.b(source, R.id.typeIng, "field 'typeIng'", TypeWriterTextView.class);
  }

}

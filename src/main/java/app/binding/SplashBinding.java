/*
 * Binds the splash screen, a FrameLayout root with a single required splash image. inflate loads
 * the layout, and bind returns the binding or throws when the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding {
  private final FrameLayout rootView;

  public final ImageView splashImg;

  private SplashBinding(FrameLayout rootView, ImageView splashImg) {
    this.rootView = rootView;
    this.splashImg = splashImg;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attach, so the root is left
   * unattached.
   */
  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.splash_img;
      // With a single lookup, splash_img is the only id the exception can ever report.
      ImageView splashImg = ViewBindings.findChildViewById(rootView, id);
      if (splashImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the image was
      // found.
      return new SplashBinding((FrameLayout) rootView, splashImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

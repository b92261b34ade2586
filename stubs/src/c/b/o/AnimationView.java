// Stand-in for the animation library's view: f() plays it (shows it), h() stops it (hides it).
package c.b.o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AnimationView extends ImageView {
    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f() {
        setVisibility(VISIBLE);
    }

    public void h() {
        setVisibility(INVISIBLE);
    }
}

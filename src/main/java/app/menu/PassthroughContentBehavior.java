/*
 * Content-receive behaviour that acts on nothing. Through the single shared INSTANCE, it returns
 * the incoming ContentInfoCompat unchanged.
 */
package app.menu;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class PassthroughContentBehavior implements OnReceiveContentViewBehavior {
    public static final PassthroughContentBehavior INSTANCE = new PassthroughContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}

package app.menu;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class PassthroughContentBehavior implements OnReceiveContentViewBehavior {
    public static final PassthroughContentBehavior INSTANCE = new PassthroughContentBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        int i = ViewCompat.OVER_SCROLL_ALWAYS;
        return contentInfoCompat;
    }
}

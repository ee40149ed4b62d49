/*
 * Static helpers that set a menu item's content description or tooltip text by forwarding to
 * SupportMenuItem and returning the MenuItem that the call returns; both accept a null text.
 */
package app.ui.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompat {

  @NonNull
  public static MenuItem setContentDescription(
      SupportMenuItem item, @Nullable CharSequence contentDescription) {
    return item.setContentDescription(contentDescription);
  }

  @NonNull
  public static MenuItem setTooltipText(
      SupportMenuItem item, @Nullable CharSequence tooltipText) {
    return item.setTooltipText(tooltipText);
  }
}

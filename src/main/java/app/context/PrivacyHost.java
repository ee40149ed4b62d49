/*
 * Host contract for privacy UI: it adds a policy view to a container, sets a style and reports a
 * channel.
 */
package app.context;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

public interface PrivacyHost {
    void addPolicyView(@NotNull ViewGroup container);

    void setPolicyStyle(int style);

    @NotNull
    String getChannel();

}

package app.ads.model;

import org.jetbrains.annotations.NotNull;

public interface AdSettings extends AdModel {
    boolean isPersonalized();

    boolean isNightMode();

    /**
     * Lets Java reach the getters as AdSettings.COMPANION.getTestSettings() and so on.
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /** The settings of a page's first load, which shows the loading view. */
    @NotNull
    static AdSettings defaultAdModel() {
        return COMPANION.getProdSettings();
    }

    /** The settings of a pull-to-refresh load. */
    @NotNull
    static AdSettings fallbackAdModel() {
        return COMPANION.getTestSettings();
    }

    // The same settings under the names the withdraw pages pass them by: a first load, a quiet reload, a refresh
    @NotNull
    AdSettings adConfig = LoadOptions.getData();

    @NotNull
    AdSettings adResumeConfig = LoadOptions.none();

    @NotNull
    static AdSettings initial() {
        return LoadOptions.getData();
    }

    @NotNull
    static AdSettings getViewModel() {
        return LoadOptions.getData();
    }

    @NotNull
    static AdSettings getStateModel() {
        return LoadOptions.none();
    }

    @NotNull
    static AdSettings refresh() {
        return LoadOptions.refresh();
    }

    // The check-in tab's names: its first load, and the quiet reload after a claim or on resume
    @NotNull
    static AdSettings getDefaultAdModel() {
        return LoadOptions.getData();
    }

    @NotNull
    static AdSettings getAdModel() {
        return LoadOptions.none();
    }

    // The level reward page's and the task tab's names: the first load (with the loading view), and the quiet reload on resume or after a claim
    @NotNull
    static AdSettings currentAd() {
        return LoadOptions.getData();
    }

    @NotNull
    static AdSettings defaultAd() {
        return LoadOptions.none();
    }

    /**
     * Each getter returns what LoadOptions gives; none of them builds settings itself.
     */
    public static final class Companion {
        public static final AdSettings.Companion INSTANCE = new AdSettings.Companion();

        @NotNull
        public final AdSettings getTestSettings() {
            return LoadOptions.refresh();
        }

        @NotNull
        public final AdSettings getProdSettings() {
            return LoadOptions.getData();
        }

        @NotNull
        public final AdSettings getDefaultSettings() {
            return LoadOptions.none();
        }
    }
}

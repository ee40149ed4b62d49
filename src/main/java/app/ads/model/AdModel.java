/*
 * Marker interface for ad models; extending Serializable lets any implementation be serialized.
 */
package app.ads.model;

import java.io.Serializable;

public interface AdModel extends Serializable {
}

/*
 * Gathers keys, overlays and features, then hands them to the owner B. linkKeys gives every label
 * of the n-th feature the index n through owner.Y_2. applyChanges passes owner.i's existing items
 * to G, then the collected keys to a, then the overlays to b, in that order.
 */
package app.placement;

import b.b.G.B;
import b.b.G.M;
import b.b.yf;

class LayerCollector {
    private final B owner;
    private b.q.a labelKeys;
    private b.q.q overlays;
    private b.q.G features;

    public LayerCollector(B plugin) {
        this.owner = plugin;
        labelKeys = new b.q.a();
        overlays = new b.q.q();
        features = new b.q.G();
    }

    public void addKey(b.q.e key) {
        labelKeys.add(key);
    }

    public void addOverlay(b.q.O obj) {
        overlays.add(obj);
    }

    public void addFeature(Feature feature) {
        features.add(feature);
    }

    /**
     * Yields one line per feature, each ending in a newline; with no features the result is an
     * empty string.
     */
    public String toString() {
        boolean flag = M.M_2;
        Feature[] fs = featureArray();
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < fs.length; i++) {
            buffer = buffer.append(fs[i].toString() + "\n");
            if (flag) {
                break;
            }
        }

        return buffer.toString();
    }

    public Feature[] featureArray() {
        boolean flag = M.M_2;
        // The array is sized from features.size() and filled in the cursor's order.
        Feature[] result = new Feature[features.size()];
        int i = 0;
        b.q.t cursor = features.b_8();

        while (cursor.b_7()) {
            if (flag) {
                return result;
            }

            result[i++] = (Feature) cursor.b_5();
            cursor.G();

            if (flag) {
                break;
            }
        }

        return result;
    }

    public void linkKeys() {
        boolean flag = M.M_2;
        // coloridx counts features from 0 and rises only after all of a feature's labels are done,
        // so the first feature's labels all get 0 and the second's get 1.
        int coloridx = 0;
        b.q.t fIt = features.b_8();

        while (fIt.b_7()) {
            b.q.t lIt = ((Feature) fIt.b_5()).getItems().b_8();

            while (lIt.b_7()) {
                yf l = (yf) lIt.b_5();
                // Each label is looked up in owner.F to find the key that receives the index.
                b.q.e n = (b.q.e) owner.F.get(l);
                owner.Y_2.b(n, coloridx);
                lIt.G();

                if (flag) {
                    break;
                }
            }

            coloridx++;
            fIt.G();

            if (flag) {
                break;
            }
        }
    }

    public void applyChanges() {
        boolean flag = M.M_2;
        b.q.W it = owner.i.b_22();

        while (true) {
            if (it.b_7()) {
                owner.i.G(it.b_8());
                it.G();

                if (flag) {
                    break;
                }

                if (!flag) {
                    continue;
                }
            }

            // The iterator switches to the collected keys only after owner.i's own items have all
            // gone through G.
            it = labelKeys.b_12();

            break;
        }

        while (true) {
            if (it.b_7()) {
                if (flag) {
                    break;
                }

                owner.i.a(it.b_8());
                it.G();

                if (!flag) {
                    continue;
                }
            }

            break;
        }

        b.q.A overlayIt = overlays.b_12();

        while (overlayIt.b_7()) {
            owner.i.b(overlayIt.b_4());
            overlayIt.G();

            if (flag) {
                break;
            }
        }
    }
}

/*
 * Turns a set of per-property values into an android.graphics.Matrix. The constructor takes each
 * present member of the l_2 argument through its a() method and leaves the rest null; b() adds a
 * listener to the present values, a() hands all nine to a layer, and c() attaches callbacks for q
 * properties. e() composes the full transform and f(progress) a partial one, both into the same
 * matrix.
 */
package e.a.a.z.c;

import android.graphics.Matrix;
import android.graphics.PointF;

import e.a.a.b0.j.l_2;
import e.a.a.b0.l.b;
import e.a.a.f0.d_2;
import e.a.a.q;

import java.util.Collections;

public class o {

    /**
     * Reset and returned by both e() and f(), so a result kept across calls is overwritten by the
     * next call to either.
     */
    public final Matrix a = new Matrix();

    /**
     * As e() reads them, f is the anchor point, g the position, h the scale, i the rotation, k the
     * shear angle and l the angle of the shear axis.
     */
    public a<PointF, PointF> f;
    public a<?, PointF> g;
    public a<d_2, d_2> h;
    public a<Float, Float> i;
    public c_2 k;
    /**
     * j, m and n come from the transform's e, h and i members but are not read by e() or f().
     */
    public a<Integer, Integer> j;
    public a<?, Float> m;
    public a<?, Float> n;
    public c_2 l;

    // Reused skew matrices and value buffer, only allocated when a skew animation exists.
    public final Matrix b;
    public final Matrix c;
    public final Matrix d;
    public final float[] e_4;

    /**
     * The buffers are allocated only when k exists; e() touches them only inside its k branch, and
     * d() needs them non-null.
     */
    public o(l_2 transform) {
        f = transform.a == null ? null : transform.a.a();
        g = transform.b == null ? null : transform.b.a();
        h = transform.c == null ? null : transform.c.a();
        i = transform.d == null ? null : transform.d.a();
        k = transform.f == null ? null : (c_2) transform.f.a();
        if (k != null) {
            b = new Matrix();
            c = new Matrix();
            d = new Matrix();
            e_4 = new float[9];
        } else {
            b = null;
            c = null;
            d = null;
            e_4 = null;
        }
        l = transform.g == null ? null : (c_2) transform.g.a();
        if (transform.e != null) {
            j = transform.e.a();
        }
        if (transform.h != null) {
            m = transform.h.a();
        } else {
            m = null;
        }
        if (transform.i != null) {
            n = transform.i.a();
        } else {
            n = null;
        }
    }

    /**
     * Only fields that are non-null at the time of the call get the listener added to their a_3.
     */
    public void b(a.b listener) {
        if (j != null) {
            j.a_3.add(listener);
        }
        if (m != null) {
            m.a_3.add(listener);
        }
        if (n != null) {
            n.a_3.add(listener);
        }
        if (f != null) {
            f.a_3.add(listener);
        }
        if (g != null) {
            g.a_3.add(listener);
        }
        if (h != null) {
            h.a_3.add(listener);
        }
        if (i != null) {
            i.a_3.add(listener);
        }
        if (k != null) {
            k.a_3.add(listener);
        }
        if (l != null) {
            l.a_3.add(listener);
        }
    }

    /**
     * Matches property by identity against q constants. For f, g, h, i and j a missing field is
     * created as a p holding the callback and a starting value; an existing one gets its e_4 set
     * to the callback. The m, n, k and l branches match only when that field already exists; any
     * other property returns false.
     */
    public <T> boolean c(T property, e.a.a.f0.c_2<T> callback) {
        a animation;
        if (property == q.e) {
            if (f == null) {
                f = new p(callback, new PointF());
                return true;
            }
            animation = f;
        } else if (property == q.f) {
            if (g == null) {
                g = new p(callback, new PointF());
                return true;
            }
            animation = g;
        } else if (property == q.k) {
            if (h == null) {
                h = new p(callback, new d_2());
                return true;
            }
            animation = h;
        } else if (property == q.l) {
            if (i == null) {
                i = new p(callback, 0f);
                return true;
            }
            animation = i;
        } else if (property == q.c) {
            if (j == null) {
                j = new p(callback, 100);
                return true;
            }
            animation = j;
        } else if (property == q.y && m != null) {
            if (m == null) {
                m = new p(callback, 100);
                return true;
            }
            animation = m;
        } else if (property == q.z && n != null) {
            if (n == null) {
                n = new p(callback, 100);
                return true;
            }
            animation = n;
        } else if (property == q.m && k != null) {
            if (k == null) {
                k = new c_2(Collections.singletonList(new e.a.a.f0.a<>(0f)));
            }
            animation = k;
        } else if (property == q.n && l != null) {
            if (l == null) {
                l = new c_2(Collections.singletonList(new e.a.a.f0.a<>(0f)));
            }
            animation = l;
        } else {
            return false;
        }
        animation.e_4 = callback;
        return true;
    }

    // Builds the matrix from position, rotation, skew, scale and anchor point.
    public Matrix e() {
        // Each pre-operation acts on points before those already in the matrix, so a point is
        // shifted by the anchor offset first, then scaled, sheared, rotated and finally translated
        // by position.
        a.reset();
        if (g != null) {
            PointF position = g.e();
            if (position.x != 0 || position.y != 0) {
                a.preTranslate(position.x, position.y);
            }
        }

        if (i != null) {
            float rotation;
            // i may be a p or a c_2; the c_2 case reads its value through j() instead of e().
            if (i instanceof p) {
                rotation = i.e();
            } else {
                rotation = ((c_2) i).j();
            }
            if (rotation != 0f) {
                a.preRotate(rotation);
            }
        }

        if (k != null) {
            // With l null, cos is 0 and sin is 1, the same values an axis angle of 0 degrees gives
            // through -0 + 90.
            float cosAngle = l == null ? 0 : (float) Math.cos(Math.toRadians(-l.j() + 90));
            float sinAngle = l == null ? 1 : (float) Math.sin(Math.toRadians(-l.j() + 90));
            float tanAngle = (float) Math.tan(Math.toRadians(k.j()));
            // b rotates by the axis angle, c shears y by x times tan(k), and d is the transpose of
            // b and so undoes its rotation; d·c·b shears along the rotated axis. For k = 0, c is
            // the identity and the product reduces to the identity.
            d();
            e_4[Matrix.MSCALE_X] = cosAngle;
            e_4[Matrix.MSKEW_X] = sinAngle;
            e_4[Matrix.MSKEW_Y] = -sinAngle;
            e_4[Matrix.MSCALE_Y] = cosAngle;
            e_4[Matrix.MPERSP_2] = 1;
            b.setValues(e_4);
            // Reset the values back to all 0s.
            d();
            e_4[Matrix.MSCALE_X] = 1;
            e_4[Matrix.MSKEW_Y] = tanAngle;
            e_4[Matrix.MSCALE_Y] = 1;
            e_4[Matrix.MPERSP_2] = 1;
            c.setValues(e_4);
            // Reset the values back to all 0s.
            d();
            e_4[Matrix.MSCALE_X] = cosAngle;
            e_4[Matrix.MSKEW_X] = -sinAngle;
            e_4[Matrix.MSKEW_Y] = sinAngle;
            e_4[Matrix.MSCALE_Y] = cosAngle;
            e_4[Matrix.MPERSP_2] = 1;
            d.setValues(e_4);
            c.preConcat(b);
            d.preConcat(c);

            a.preConcat(d);
        }

        if (h != null) {
            d_2 scale = h.e();
            if (scale.a != 1 || scale.b != 1) {
                a.preScale(scale.a, scale.b);
            }
        }
        if (f != null) {
            PointF anchorPoint = f.e();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                // Negated so the anchor point lands at the origin before scaling, shearing and
                // rotation act around it.
                a.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return a;
    }

    // Matrix with position, scale and rotation applied in proportion to progress.
    public Matrix f(float progress) {
        // Unlike e(), shear and the anchor translation are left out; the anchor only serves as the
        // rotation pivot.
        PointF anchorPoint = null;
        PointF position = null;
        d_2 scale = null;

        if (g != null) {
            position = g.e();
        }

        if (h != null) {
            scale = h.e();
        }

        a.reset();
        if (position != null) {
            a.preTranslate(position.x * progress, position.y * progress);
        }
        // Scale is raised to the power of progress, so progress 0 gives 1 and progress 1 the full
        // value; scale 4 at progress 0.5 gives 2.
        if (scale != null) {
            double sx =  Math.pow(scale.a, progress);
            double sy =  Math.pow(scale.b, progress);
            a.preScale((float) sx,(float) sy);
        }
        // Rotation pivots on the anchor point, or on (0,0) when f is null; 90 degrees at progress
        // 0.5 rotates by 45.
        if (i != null) {
            float rotation = i.e();

            if (f != null) {
                anchorPoint = f.e();
            }
            a.preRotate(rotation * progress, anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
        }
        return a;
    }

    /**
     * Passes all nine fields to layer.d in a fixed order, including any that are null.
     */
    public void a(b layer) {
        layer.d(j);
        layer.d(m);
        layer.d(n);
        layer.d(f);
        layer.d(g);
        layer.d(h);
        layer.d(i);
        layer.d(k);
        layer.d(l);
    }

    // Clears the shared value buffer.
    public final void d() {
        // Zeroes all nine entries so each setValues in e() gets 0 in every slot it does not set;
        // needs e_4 non-null.
        for (int i = 0; i<9; i++) {
            e_4[i] = 0;
        }
    }
}

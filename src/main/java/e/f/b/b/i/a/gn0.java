/*
 * Builds a large graph of provider objects once, in the constructor, from thirteen module
 * arguments and from providers exposed by the parent component `um0`, then hands results out
 * through four overrides. Each provider is created from providers built before it, so the
 * constructor body is a dependency-ordered wiring script; many are wrapped in `xc3`, and several
 * are grouped into sets, string-keyed maps and a list before being passed on. `c()` and `d()` read
 * the ends of two chains (`p2` and `W0`), while `a(...)` and `b(...)` build child objects that
 * receive both this component and its parent. All state lives in final fields assigned once in the
 * constructor.
 */
package e.f.b.b.i.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field below is final and assigned exactly once in the constructor, so adding a provider
 * means adding both a field and an assignment placed after every field that assignment reads.
 */
public final class gn0 extends ot0 {
    /**
     * Initialized before the constructor body runs, so it is already set when `zc3.b(self)` builds
     * `p1`, and it is the reference handed to the `en0` and `jn0` objects created in `a` and `b`.
     */
    public final gn0 self = this;
    /**
     * The parent component; besides fields read directly as `this.d.x`, the constructor reads
     * parent providers through static accessors such as `um0.K(this.d)`, so nearly every provider
     * depends on this value.
     */
    public final um0 d;
    /**
     * These module references are kept after construction, but within this class they are read
     * only while the constructor builds providers from them.
     */
    public final b31 a_3;
    public final ey0 b;
    public final n71 c;
    /**
     * Fields `f` through `e3` each hold one node of the provider graph, typed only as `id3`, and
     * the constructor assigns them in the same order they are declared here.
     */
    public final id3 f;
    public final id3 g;
    public final id3 h;
    public final id3 i;
    public final id3 j;
    public final id3 k;
    public final id3 l;
    public final id3 m;
    public final id3 n;
    public final id3 o;
    public final id3 p;
    public final id3 q;
    public final id3 r;
    public final id3 s;
    public final id3 t;
    public final id3 u;
    public final id3 v;
    public final id3 w;
    public final id3 x;
    public final id3 y;
    public final id3 z;
    public final id3 A;
    public final id3 B;
    public final id3 C;
    public final id3 D;
    public final id3 E;
    public final id3 F;
    public final id3 G;
    public final id3 H;
    public final id3 I;
    public final id3 J;
    public final id3 K;
    public final id3 L;
    public final id3 M;
    public final id3 N;
    public final id3 O;
    public final id3 P;
    public final id3 Q;
    public final id3 R;
    public final id3 S;
    public final id3 T;
    public final id3 U;
    public final id3 V;
    public final id3 W;
    public final id3 X;
    public final id3 Y;
    public final id3 Z;
    public final id3 a0;
    public final id3 b0;
    public final id3 c0;
    public final id3 d0;
    public final id3 e0;
    public final id3 f0;
    public final id3 g0;
    public final id3 h0;
    public final id3 i0;
    public final id3 j0;
    public final id3 k0;
    public final id3 l0;
    public final id3 m0;
    public final id3 n0;
    public final id3 o0;
    public final id3 p0;
    public final id3 q0;
    public final id3 r0;
    public final id3 s0;
    public final id3 t0;
    public final id3 u0;
    public final id3 v0;
    public final id3 w0;
    public final id3 x0;
    public final id3 y0;
    public final id3 z0;
    public final id3 A0;
    public final id3 B0;
    public final id3 C0;
    public final id3 D0;
    public final id3 E0;
    public final id3 F0;
    public final id3 G0;
    public final id3 H0;
    public final id3 I0;
    public final id3 J0;
    public final id3 K0;
    public final id3 L0;
    public final id3 M0;
    public final id3 N0;
    public final id3 O0;
    public final id3 P0;
    public final id3 Q0;
    public final id3 R0;
    public final id3 S0;
    public final id3 T0;
    public final id3 U0;
    public final id3 V0;
    public final id3 W0;
    public final id3 X0;
    public final id3 Y0;
    public final id3 Z0;
    public final id3 a1;
    public final id3 b1;
    public final id3 c1;
    public final id3 d1;
    public final id3 e1;
    public final id3 f1;
    public final id3 g1;
    public final id3 h1;
    public final id3 i1;
    public final id3 j1;
    public final id3 k1;
    public final id3 l1;
    public final id3 m1;
    public final id3 n1;
    public final id3 o1;
    public final id3 p1;
    public final id3 q1;
    public final id3 r1;
    public final id3 s1;
    public final id3 t1;
    public final id3 u1;
    public final id3 v1;
    public final id3 w1;
    public final id3 x1;
    public final id3 y1;
    public final id3 z1;
    public final id3 A1;
    public final id3 B1;
    public final id3 C1;
    public final id3 D1;
    public final id3 E1;
    public final id3 F1;
    public final id3 G1;
    public final id3 H1;
    public final id3 I1;
    public final id3 J1;
    public final id3 K1;
    public final id3 L1;
    public final id3 M1;
    public final id3 N1;
    public final id3 O1;
    public final id3 P1;
    public final id3 Q1;
    public final id3 R1;
    public final id3 S1;
    public final id3 T1;
    public final id3 U1;
    public final id3 V1;
    public final id3 W1;
    public final id3 X1;
    public final id3 Y1;
    public final id3 Z1;
    public final id3 a2;
    public final id3 b2;
    public final id3 c2;
    public final id3 d2;
    public final id3 e2;
    public final id3 f2;
    public final id3 g2;
    public final id3 h2;
    public final id3 i2;
    public final id3 j2;
    public final id3 k2;
    public final id3 l2;
    public final id3 m2;
    public final id3 n2;
    public final id3 o2;
    public final id3 p2;
    public final id3 q2;
    public final id3 r2;
    public final id3 s2;
    public final id3 t2;
    public final id3 u2;
    public final id3 v2;
    public final id3 w2;
    public final id3 x2;
    public final id3 y2;
    public final id3 z2;
    public final id3 A2;
    public final id3 B2;
    public final id3 C2;
    public final id3 D2;
    public final id3 E2;
    public final id3 F2;
    public final id3 G2;
    public final id3 H2;
    public final id3 I2;
    public final id3 J2;
    public final id3 K2;
    public final id3 L2;
    public final id3 M2;
    public final id3 N2;
    public final id3 O2;
    public final id3 P2;
    public final id3 Q2;
    public final id3 R2;
    public final id3 S2;
    public final id3 T2;
    public final id3 U2;
    public final id3 V2;
    public final id3 W2;
    public final id3 X2;
    public final id3 Y2;
    public final id3 Z2;
    public final id3 a3;
    public final id3 b3;
    public final id3 c3;
    public final id3 d3;
    public final id3 e3;

    /**
     * Assignment order is a hard rule: Java rejects reading a final field, even as `this.x`,
     * before it is definitely assigned, so a new provider must go below every field it takes as
     * input or the class will not compile.
     */
    public gn0(um0 parentComponent, ps0 requestModule, n71 eventModule, aw0 listenerModule, me2 signalModule,
            nx0 deviceModule, oi1 placementModule, b31 adListenerModule, ey0 contextModule, kw1 loggingModule,
            lu0 rendererModule, jd2 extraModule, ua2 instanceModule, x92 scheduleModule) {
        // Assigned first because almost every provider built below reads either a field of the
        // parent or one of these stored modules.
        this.d = parentComponent;
        this.a_3 = adListenerModule;
        this.b = contextModule;
        this.c = eventModule;
        // Providers are wrapped in xc3 unless they already are one.
        id3 provider = new pe2(parentComponent.i, parentComponent.e0);
        Object unusedMarker = xc3.a;
        // The same wrap-unless-already-wrapped test recurs throughout, including for shared
        // constants such as `xl1.a` whose static type is only `id3`, so no provider ends up
        // wrapped in `xc3` twice.
        f = !(provider instanceof xc3) ? new xc3(provider) : provider;
        g = new ne2(signalModule, f);
        h = new vl1(parentComponent.i);
        provider = xl1.a;
        this.i = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new dg1(parentComponent.i, h, parentComponent.j, rt0.a, this.i);
        this.j = !(provider instanceof xc3) ? new xc3(provider) : provider;
        k = zc3.c(instanceModule);
        provider = new vg1(this.j, k);
        l = !(provider instanceof xc3) ? new xc3(provider) : provider;
        // This single shared instance is passed as the factory argument to dozens of providers
        // below, so they all receive the same object rather than one each.
        dg2 sharedFactory = bg2.a;
        provider = new fg1(l, sharedFactory);
        m = !(provider instanceof xc3) ? new xc3(provider) : provider;
        this.n = new jy0(contextModule);
        provider = sl1.a;
        this.o = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new xh1(parentComponent.A, parentComponent.e0, this.n, this.o);
        this.p = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new mh1(this.p, parentComponent.A);
        q = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new zl1(this.i);
        this.r = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new to1(this.r, parentComponent.p, parentComponent.e0);
        this.s = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new oh1(q, sharedFactory, this.s);
        t = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new aj1(parentComponent.f0, parentComponent.R);
        this.u = !(provider instanceof xc3) ? new xc3(provider) : provider;
        // Some providers, such as this one and `w`, are stored without the `xc3` wrap; both are
        // later added to list `b` of the builder that produces `V0`.
        this.v = new qi1(placementModule, this.u, sharedFactory);
        w = new i31(adListenerModule);
        provider = new jk1(this.d.O, this.n);
        this.x = !(provider instanceof xc3) ? new xc3(provider) : provider;
        y = new ik1(this.x, sharedFactory);
        provider = kg1.a;
        this.z = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = mg1.a;
        A = !(provider instanceof xc3) ? new xc3(provider) : provider;
        int unusedMapConstant = bd3.b;
        // Two-entry map keyed by the `zg2` values `SIGNALS` and `RENDERER`; `LinkedHashMap` keeps
        // that insertion order, and `bd3` receives it to form `B`, which `ih1` then combines with
        // `j`.
        LinkedHashMap stageProviders = new LinkedHashMap<>(e.f.b.b.d.a.h4(2));
        stageProviders.put(zg2.SIGNALS, this.z);
        stageProviders.put(zg2.RENDERER, A);
        B = new bd3(stageProviders);
        C = new ih1(this.j, B);
        provider = new og1(sharedFactory, C);
        D = !(provider instanceof xc3) ? new xc3(provider) : provider;
        int unusedSetConstant = gd3.a_3;
        // `gd3` is given two lists; here the second is empty, so `E` is built from exactly the two
        // constants `rh1.a` and `uh1.a`.
        ArrayList elements = new ArrayList<>(2);
        List collections = Collections.emptyList();
        elements.add(rh1.a);
        elements.add(uh1.a);
        E = new gd3(elements, collections);
        provider = new fi1(this.p, E, this.d.s);
        F = !(provider instanceof xc3) ? new xc3(provider) : provider;
        elements = new ArrayList<>(1);
        collections = Collections.emptyList();
        elements.add(xo1.a);
        G = new gd3(elements, collections);
        provider = new bp1(G, this.r);
        H = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new qh1(F, sharedFactory, H);
        I = !(provider instanceof xc3) ? new xc3(provider) : provider;
        J = new yi1(placementModule, this.u, sharedFactory);
        provider = op1.a;
        K = !(provider instanceof xc3) ? new xc3(provider) : provider;
        L = new gp1(this.d.i);
        M = new kp1(L, this.d.r);
        N = new sp1(M, this.d.g0);
        O = new aq1(K, N);
        provider = new ep1(O, sharedFactory);
        P = !(provider instanceof xc3) ? new xc3(provider) : provider;
        // Both lists are filled this time; the adds are interleaved, but each list keeps its own
        // order, so the first list is [I, P] and the second [D, J] when `Q` is built from them.
        elements = new ArrayList<>(2);
        collections = new ArrayList<>(2);
        collections.add(D);
        elements.add(I);
        collections.add(J);
        elements.add(P);
        Q = new gd3(elements, collections);
        R = new ih2(Q);
        provider = new hh2(sharedFactory, this.d.o, R);
        S = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new fy0(contextModule, this.d.i);
        T = !(provider instanceof xc3) ? new xc3(provider) : provider;
        U = new ol1(T);
        provider = new ul1(T, U);
        V = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new ml1(S, T);
        W = !(provider instanceof xc3) ? new xc3(provider) : provider;
        X = new qs0(requestModule);
        Y = new gz1(this.d.h0, sharedFactory, this.d.i, this.n, X);
        elements = new ArrayList<>(1);
        collections = Collections.emptyList();
        // `tt0.a` is read once into `sharedEntry` and reused both inside `Z` and as a direct
        // argument to `C0`, `H0`, `J0` and `X0`.
        ut0 sharedEntry = tt0.a;
        elements.add(sharedEntry);
        Z = new gd3(elements, collections);
        a0 = new m22(sharedFactory, X, T, Z);
        provider = new hw0(this.d.s, this.d.e0, this.n);
        b0 = !(provider instanceof xc3) ? new xc3(provider) : provider;
        jw0 delegate = new jw0(this.d.s, b0);
        // The cast to `Object` lets the same already-wrapped test compile whatever the static
        // relation between `jw0` and `xc3` is; `vw1` and `qi2` below use the same form.
        this.c0 = (Object) delegate instanceof xc3 ? delegate : new xc3(delegate);
        this.d0 = new hy0(contextModule, this.c0);
        this.e0 = new x02(this.d0, this.d.z, this.c0, f, this.n, this.p);
        this.f0 = new vz1(this.d.j0, this.n, this.d.i, this.d.d0);
        this.g0 = new jz1(this.d.s, this.n);
        this.h0 = new j32(sharedFactory, this.d.i, Z);
        i0 = new f02(sharedFactory, this.d.v, this.d.H, this.d.k0);
        this.j0 = new a22(T, sharedFactory);
        this.k0 = new yz1(Z);
        l0 = new gy0(contextModule);
        this.m0 = new r32(sharedFactory, l0);
        this.n0 = new w12(this.d.i, sharedFactory);
        this.o0 = new n32(U, V);
        this.p0 = new u42(k);
        q0 = new j02(sharedFactory, this.n, this.d.j, this.d.e0);
        r0 = new b12(sharedFactory, this.d.i);
        provider = new ll1(this.d.S, this.d.i, sharedFactory);
        s0 = !(provider instanceof xc3) ? new xc3(provider) : provider;
        t0 = new rz1(s0, sharedFactory);
        u0 = new r42(sharedFactory, this.d.i, this.d.j);
        v0 = new m52(sharedFactory, this.d.i);
        w0 = new v22(sharedFactory);
        x0 = new n42(this.d.I, sharedFactory, this.d.i);
        y0 = new e22(sharedFactory);
        z0 = new z22(sharedFactory, this.d.n0);
        A0 = new n02(sharedFactory, this.d.d0);
        vw1 viewDelegate = new vw1(this.d.v);
        B0 = (Object) viewDelegate instanceof xc3 ? viewDelegate : new xc3(viewDelegate);
        C0 = new c42(sharedFactory, this.d.o, sharedEntry, this.d.x, T, this.n, B0, this.d.v);
        D0 = new y42(sharedFactory, this.d.i);
        E0 = zc3.c(scheduleModule);
        F0 = new i12(E0);
        G0 = new u32(this.i, this.o);
        H0 = new o12(sharedFactory, this.d.J, this.n, sharedEntry);
        I0 = new q22(sharedFactory, this.d.O);
        J0 = new j42(sharedFactory, this.d.o, sharedEntry, T, this.n, this.d.R);
        K0 = new i22(sharedFactory, this.n);
        L0 = new u02(this.d.i, this.d.d0, this.d.o, sharedFactory);
        M0 = new nz1(sharedFactory, this.n, this.d.c0);
        N0 = new bz1(this.d.i);
        // The two size arguments match what is added: 36 entries to list `a` and none to list `b`,
        // and every sized builder in this constructor keeps its arguments equal to the entries it
        // receives. Two of the 36, `this.d.j0` and `this.d.m0`, come straight from the parent
        // rather than from this component.
        fd3 setBuilder = new fd3(36, 0);
        setBuilder.a.add(Y);
        setBuilder.a.add(a0);
        setBuilder.a.add(this.e0);
        setBuilder.a.add(this.f0);
        setBuilder.a.add(this.g0);
        setBuilder.a.add(this.h0);
        setBuilder.a.add(i0);
        setBuilder.a.add(this.j0);
        setBuilder.a.add(this.k0);
        setBuilder.a.add(this.m0);
        setBuilder.a.add(this.n0);
        setBuilder.a.add(this.o0);
        setBuilder.a.add(this.p0);
        setBuilder.a.add(q0);
        setBuilder.a.add(r0);
        setBuilder.a.add(t0);
        setBuilder.a.add(u0);
        setBuilder.a.add(this.d.j0);
        setBuilder.a.add(v0);
        setBuilder.a.add(this.d.m0);
        setBuilder.a.add(w0);
        setBuilder.a.add(x0);
        setBuilder.a.add(y0);
        setBuilder.a.add(z0);
        setBuilder.a.add(A0);
        setBuilder.a.add(C0);
        setBuilder.a.add(D0);
        setBuilder.a.add(F0);
        setBuilder.a.add(G0);
        setBuilder.a.add(H0);
        setBuilder.a.add(I0);
        setBuilder.a.add(J0);
        setBuilder.a.add(K0);
        setBuilder.a.add(L0);
        setBuilder.a.add(M0);
        setBuilder.a.add(N0);
        // `c()` completes the builder; the resulting `O0` goes into `Q0` together with `P0`, and
        // `Q0` becomes the last argument of `R0`.
        O0 = setBuilder.c();
        qi2 trackerDelegate = new qi2(this.d.G);
        P0 = (Object) trackerDelegate instanceof xc3 ? trackerDelegate : new xc3(trackerDelegate);
        Q0 = new e52(this.d.i, sharedFactory, O0, P0, this.d.W);
        // `R0` gathers `S`, `U`, `V`, `W`, `h`, `i` and `Q0` with parent providers; it feeds `S0`
        // here and later `p2`, tying these earlier chains to the provider that `c()` reads.
        R0 = new ay0(S, this.d.j, U, h, pl1.a, V, W, this.d.g0, this.i, Q0);
        S0 = new yp1(this.d.i, R0, K, M, this.d.g0);
        provider = new mp1(S0, this.d.g0);
        T0 = !(provider instanceof xc3) ? new xc3(provider) : provider;
        provider = new cp1(T0, sharedFactory);
        U0 = !(provider instanceof xc3) ? new xc3(provider) : provider;
        // Five providers go into list `a` (`g`, `m`, `t`, `y`, `U0`) and the two unwrapped ones
        // into list `b` (`v`, `w`), matching the sizes 5 and 2; the result `V0` is passed to `c31`
        // to build `W0`, which `d()` reads.
        setBuilder = new fd3(5, 2);
        setBuilder.a.add(g);
        setBuilder.a.add(m);
        setBuilder.a.add(t);
        setBuilder.b.add(this.v);
        setBuilder.b.add(w);
        setBuilder.a.add(y);
        setBuilder.a.add(U0);
        V0 = setBuilder.c();
        provider = new c31(adListenerModule, V0);
        W0 = !(provider instanceof xc3) ? new xc3(provider) : provider;
        X0 = new mm1(this.d.R, this.d.i, this.d.j, this.n, sharedFactory, sharedEntry, P0, this.p);
        Y0 = new eq0(this.d.o0);
        // Single-entry map from the key `setAppMeasurementNPA` to `Y0`; it stays separate from the
        // eight-entry map below, and the two meet only when `np0` builds `j1`.
        ad3 mapBuilder = new ad3(1);
        mapBuilder.a_3.put("setAppMeasurementNPA", Y0);
        Z0 = mapBuilder.b();
        this.a1 = new gq0(T);
        this.b1 = new cq0(this.d.n0);
        provider = new rp0(this.d.g0);
        c1 = !(provider instanceof xc3) ? new xc3(provider) : provider;
        this.d1 = new tp0(this.d.g0);
        e1 = new aq0(this.d.i);
        f1 = new vp0(this.d.O);
        g1 = new iq0(this.d.O);
        h1 = new xp0(this.d.O);
        // Each string key names a setting and maps to the provider built just above for it; the
        // size 8 matches the eight `put` calls.
        mapBuilder = new ad3(8);
        mapBuilder.a_3.put("setCookie", this.a1);
        mapBuilder.a_3.put("setRenderInBrowser", this.b1);
        mapBuilder.a_3.put("contentUrlOptedOutSetting", c1);
        mapBuilder.a_3.put("contentVerticalOptedOutSetting", this.d1);
        mapBuilder.a_3.put("setAppMeasurementConsentConfig", e1);
        mapBuilder.a_3.put("setInspectorGesture", f1);
        mapBuilder.a_3.put("setTestMode", g1);
        mapBuilder.a_3.put("setPolicyViolations", h1);
        this.i1 = mapBuilder.b();
        this.j1 = new np0(Z0, this.i1);
        k1 = new mu1(this.d.p0, this.d.u, this.d.W, this.d.p);
        // From here on wrapping is written with the static `xc3.c(...)` call instead of the inline
        // instanceof test.
        l1 = xc3.c(fr1.a);
        m1 = xc3.c(new z31(adListenerModule, this.d.s, k1, l1, this.d.V));
        this.n1 = new iy0(contextModule);
        this.o1 = xc3.c(new dj2(m1, this.d.j, this.d0, this.d.z, T, this.n1, um0.J(this.d), um0.N(this.d)));
        // `p1` is built from this component itself; `q1`, `x1`, `y1`, `H1` and `L1` take it as an
        // input, so those providers are handed the whole component rather than only single
        // dependencies.
        this.p1 = zc3.b(self);
        q1 = new ls1(T, this.p1);
        r1 = new qv1(B0);
        this.s1 = new vt0(S, um0.P(this.d), q1, r1);
        t1 = xc3.c(new nu(um0.K(this.d), um0.T(this.d), um0.M(this.d), P0));
        this.u1 = new ou0(rendererModule);
        this.v1 = xc3.c(new kf1(uo0.a, T, um0.N(this.d), t1, um0.W(this.d), um0.H(this.d), this.j, this.u1));
        w1 = xc3.c(new qx0(T, um0.W(this.d), this.n));
        this.x1 = new cs1(this.p1, T, um0.D(this.d), this.v1, this.n, w1);
        y1 = new us1(this.p1, this.x1, W0, um0.T(this.d), sharedFactory);
        this.z1 = new pt0(this.n, y1, this.x1);
        A1 = new xt0(this.n);
        B1 = new ky0(contextModule);
        C1 = new mw1(loggingModule);
        D1 = new u31(adListenerModule);
        E1 = new p71(eventModule);
        F1 = xc3.c(new nu0(rendererModule));
        G1 = new eu1(um0.C(this.d), B1, C1, D1, E1, this.u1, X, F1);
        H1 = new gs1(T, this.p1, um0.D(this.d));
        I1 = new yv1(S, um0.P(this.d), um0.R(this.d), H1);
        J1 = new qt0(A1, G1, I1);
        K1 = new lw1(loggingModule);
        L1 = new fw1(T, this.p1, S, um0.P(this.d), K1);
        // Maps seven renderer names to their providers, with the size 7 matching the seven
        // entries; `J1` is itself built from `G1` and `I1`, which also appear under their own
        // names.
        mapBuilder = bd3.b(7);
        mapBuilder.a("RtbRendererBanner", this.s1);
        mapBuilder.a("FirstPartyRendererBanner", this.z1);
        mapBuilder.a("RecursiveRendererSwitcher", J1);
        mapBuilder.a("ThirdPartyRendererBanner", I1);
        mapBuilder.a("FirstPartyDelayBannerRenderer", y1);
        mapBuilder.a("CustomRenderer", L1);
        mapBuilder.a("RecursiveRendererBanner", G1);
        // The map `M1` is wrapped in `yu0` and then `xc3` as `N1`, which feeds `O1` and, through
        // it, `p2`.
        M1 = mapBuilder.b();
        N1 = xc3.c(new yu0(M1));
        O1 = new qu1(um0.K(this.d), S, m1, W0, this.o1, um0.G(this.d), N1, sharedFactory, um0.T(this.d), l1, P0);
        P1 = new gw0(listenerModule, this.c0);
        Q1 = xc3.c(new hg1(l, sharedFactory));
        setBuilder = gd3.b(2, 0);
        setBuilder.b(P1);
        setBuilder.b(Q1);
        R1 = setBuilder.c();
        S1 = xc3.c(new u21(R1));
        T1 = zc3.c(null);
        U1 = new ym1(um0.K(this.d));
        V1 = new jo1(um0.K(this.d), um0.D(this.d), sharedFactory, om0.a, um0.V(this.d), um0.O(this.d),
                um0.I(this.d), lm0.a, um0.L(this.d));
        W1 = new rn1(sharedFactory, U1, V1);
        X1 = new wl1(T);
        Y1 = new hl1(gg2.a, sharedFactory, X1, V1);
        Z1 = new hm1(um0.K(this.d), this.n, Y1, sharedFactory, um0.T(this.d), K, P0);
        // `a2` is a one-element list holding only `Z1`; together with `n2` it builds `o2`, one of
        // the inputs of `p2`.
        dd3 listBuilder = ed3.b(1);
        listBuilder.a(Z1);
        this.a2 = listBuilder.b();
        b2 = new fw0(listenerModule, this.c0);
        c2 = xc3.c(new jg1(l, sharedFactory));
        this.d2 = xc3.c(new mx0(um0.K(this.d), this.n, um0.W(this.d), um0.A(this.d), um0.B(this.d), um0.L(this.d)));
        e2 = xc3.c(new ox0(deviceModule, this.d2));
        f2 = xc3.c(new nh1(q, sharedFactory, this.s));
        g2 = new ti1(placementModule, this.u, sharedFactory);
        h2 = new r31(adListenerModule);
        this.i2 = new hk1(this.x, sharedFactory);
        this.j2 = new an1(um0.K(this.d), um0.U(this.d));
        k2 = xc3.c(new nl1(this.j2, sharedFactory));
        l2 = xc3.c(new mu0(rendererModule));
        // Seven entries go through `b(...)` and two through `a(...)`, matching the arguments 7 and
        // 2; `g2` and `h2` are the unwrapped placement and listener providers, placed apart from
        // the rest just as `v` and `w` were for `V0`.
        setBuilder = gd3.b(7, 2);
        setBuilder.b(b2);
        setBuilder.b(c2);
        setBuilder.b(e2);
        setBuilder.b(f2);
        setBuilder.a(g2);
        setBuilder.a(h2);
        setBuilder.b(this.i2);
        setBuilder.b(k2);
        setBuilder.b(l2);
        m2 = setBuilder.c();
        this.n2 = new m11(m2);
        this.o2 = new en1(this.a2, sharedFactory, this.n2);
        // `p2` is the provider read by `c()`; its twelve inputs include `X0`, the map provider
        // `j1`, the renderer chain `O1`, the sets behind `S1` and `o2`, and `R0`, so it can only
        // be built after all of them.
        p2 = xc3.c(new zv0(X0, this.n, S, this.j1, O1, S1, T1, W1, R0, sharedFactory, this.o2, l1));
        // Nothing assigned earlier in the constructor reads the fields from here to the end, so
        // they may be reordered among themselves as long as `L2` and `M2` stay before `N2` and
        // `O2`, and `a3` stays before `b3` and `c3`.
        q2 = new ri1(placementModule, this.u, sharedFactory);
        r2 = new d31(adListenerModule);
        this.s2 = new cw0(listenerModule, this.c0);
        t2 = new pi1(placementModule, this.u, sharedFactory);
        u2 = new l31(adListenerModule);
        this.v2 = new bw0(listenerModule, this.c0);
        w2 = xc3.c(new eg1(l, sharedFactory));
        x2 = new wi1(placementModule, this.u, sharedFactory);
        y2 = new h31(adListenerModule);
        z2 = new dw0(listenerModule, this.c0);
        A2 = xc3.c(new gg1(l, sharedFactory));
        B2 = new xi1(placementModule, this.u, sharedFactory);
        C2 = new k31(adListenerModule);
        D2 = new q31(adListenerModule);
        E2 = new x31(adListenerModule);
        F2 = new t31(adListenerModule);
        G2 = xc3.c(new ew0(listenerModule, this.c0));
        H2 = xc3.c(new ig1(l, sharedFactory));
        I2 = xc3.c(new ph1(q, sharedFactory, this.s));
        J2 = xc3.c(new dp1(T0, sharedFactory));
        K2 = new p31(adListenerModule);
        L2 = new vi1(placementModule, this.u, sharedFactory);
        M2 = new s31(adListenerModule);
        // No entries through `b(...)` and two through `a(...)`, matching the arguments 0 and 2;
        // the `gd3.b(0, 1)` builder for `b3` follows the same pattern with its single `a3`.
        setBuilder = gd3.b(0, 2);
        setBuilder.a(L2);
        setBuilder.a(M2);
        N2 = setBuilder.c();
        O2 = xc3.c(new j21(N2));
        P2 = new f31(adListenerModule);
        Q2 = new a41(adListenerModule);
        R2 = new j31(adListenerModule);
        S2 = new o71(eventModule);
        T2 = new si1(placementModule, this.u, sharedFactory);
        U2 = new m31(adListenerModule);
        V2 = new e31(adListenerModule);
        W2 = new y31(adListenerModule);
        X2 = new n31(adListenerModule);
        Y2 = new gk1(this.x, sharedFactory);
        Z2 = new q71(eventModule);
        this.a3 = new o31(adListenerModule);
        setBuilder = gd3.b(0, 1);
        setBuilder.a(this.a3);
        b3 = setBuilder.c();
        c3 = xc3.c(new n01(b3));
        this.d3 = new v31(adListenerModule);
        e3 = new g31(adListenerModule);
    }

    /**
     * Creates a new `en0` on every call, passing the parent `d`, this component and both arguments
     * unchanged; this method keeps no reference to what it returns.
     */
    @Override
    public final ts0 a(jv0 configuration, zs0 module) {
        return new en0(d, self, configuration, module);
    }

    /**
     * Same pattern as `a`, building a new `jn0` from the parent, this component and the two
     * arguments on every call.
     */
    @Override
    public final jn0 b(jv0 configuration, bu0 module) {
        return new jn0(d, self, configuration, module);
    }

    /**
     * Returns whatever `p2.a()` produces, cast to `yv0`; whether repeated calls share one instance
     * is decided by the `xc3` wrapper around `p2`, not here, and the cast throws
     * `ClassCastException` if a different type comes back.
     */
    @Override
    public final yv0 c() {
        return (yv0) p2.a();
    }

    /**
     * Reads `W0`, the `c31` provider built from the set `V0`, and casts its result to `uy0`, with
     * the same dependence on the `xc3` wrapper for instance sharing as `c()`.
     */
    @Override
    public final uy0 d() {
        return (uy0) W0.a();
    }
}

// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals: the classic type
// system's helper functions) that the app merged in; they work on the small type model in zh.
package zh;

import ah.CapturedTypeImpl;
import ai.CaptureStatus;
import ai.SimpleTypeView;
import ai.TypeSystemOperations;
import ci.CapturedType;
import ci.CapturedTypeConstructor;
import ci.DerivedType;
import ci.FlexibleType;
import ci.KotlinTypeMarker;
import ci.SimpleType;
import ci.TypeArgumentList;
import ci.TypeArgumentListImpl;
import ci.TypeConstructor;
import ci.TypeProjection;
import ci.VarianceKind;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import mh.CaptureSource;

public final class TypeSystemFunctions {
    private TypeSystemFunctions() {
    }

    private static Handle handle(TypeConstructor c) {
        return c instanceof Handle ? (Handle) c : null;
    }

    /** Number of type parameters of a constructor. */
    public static int B0(TypeConstructor c) {
        Handle h = handle(c);
        return h == null ? 0 : h.getParameters().size();
    }

    /** The projection a capture starts from. */
    public static TypeArgument E0(CaptureSource source) {
        return source.getProjection();
    }

    /** The type as a flexible type, or null. */
    public static DerivedTypeImpl h(KotlinTypeMarker type) {
        return type instanceof DerivedTypeImpl ? (DerivedTypeImpl) type : null;
    }

    /** Nothing is cached on flexible types here, so there is nothing to clear. */
    public static void g(FlexibleType type) {
    }

    public static boolean b(TypeConstructor c1, TypeConstructor c2) {
        return c1 == null ? c2 == null : c1.equals(c2);
    }

    /** The captured type as a simple type view, or null. */
    public static SimpleTypeView P0(CapturedType capture) {
        return capture instanceof SimpleTypeView ? (SimpleTypeView) capture : null;
    }

    /** Simple types have no flexible counterpart here. */
    public static DerivedTypeImpl f(SimpleType type) {
        return null;
    }

    /** The base (lower bound) of a derived type. */
    public static SimpleTypeImpl A0(DerivedType type) {
        return type instanceof DerivedTypeImpl ? ((DerivedTypeImpl) type).lower : null;
    }

    /** Type argument at index of a type. */
    public static TypeArgument y(KotlinTypeMarker type, int index) {
        return arguments(type).get(index);
    }

    /** True for the constructor of a type captured from a star projection. */
    public static boolean h0(TypeConstructor c) {
        return c instanceof CapturedHandle && ((CapturedHandle) c).projection.isStar();
    }

    public static SimpleTypeImpl S0(FlexibleType type) {
        return type instanceof DerivedTypeImpl ? ((DerivedTypeImpl) type).lower : null;
    }

    /** The type as a simple type, or null. */
    public static SimpleTypeImpl j(KotlinTypeMarker type) {
        return type instanceof SimpleTypeImpl ? (SimpleTypeImpl) type : null;
    }

    /** A simple type is not flexible, so it has no upper bound of its own. */
    public static SimpleTypeImpl p(SimpleType type) {
        return null;
    }

    /** True for the constructor of one class or type parameter (not an intersection). */
    public static boolean e0(TypeConstructor c) {
        Handle h = handle(c);
        return h != null && !h.isIntersection() && !(h instanceof CapturedHandle);
    }

    /** The intersection of types; one type is itself. */
    public static UnwrappedType Z(List<? extends SimpleType> types) {
        List<SimpleTypeImpl> simple = new ArrayList<>();
        for (SimpleType t : types) {
            if (t instanceof SimpleTypeImpl && !simple.contains(t)) simple.add((SimpleTypeImpl) t);
        }
        if (simple.size() == 1) return simple.get(0);
        return new SimpleTypeImpl(new IntersectionHandle(simple), null, false);
    }

    public static boolean r0(TypeArgument argument) {
        return argument.isStar();
    }

    public static Handle Q0(SimpleType type) {
        return type instanceof SimpleTypeImpl ? ((SimpleTypeImpl) type).constructor : null;
    }

    /** Declared variance of a type parameter, or null for anything else. */
    public static VarianceKind T(TypeProjection projection) {
        return projection instanceof TypeParameterHandle ? ((TypeParameterHandle) projection).variance : null;
    }

    public static VarianceKind U(TypeArgument argument) {
        return argument.variance;
    }

    public static int c(KotlinTypeMarker type) {
        return arguments(type).size();
    }

    public static List<TypeArgument> z(KotlinTypeMarker type) {
        return arguments(type);
    }

    private static List<TypeArgument> arguments(KotlinTypeMarker type) {
        if (type instanceof SimpleTypeImpl) return ((SimpleTypeImpl) type).arguments;
        if (type instanceof DerivedTypeImpl) return ((DerivedTypeImpl) type).lower.arguments;
        return Collections.emptyList();
    }

    /** The captured type itself, when the type is one. */
    public static CapturedType e(TypeSystemOperations context, SimpleType type) {
        return type instanceof CapturedType ? (CapturedType) type : null;
    }

    public static boolean l0(TypeConstructor c) {
        Handle h = handle(c);
        return h != null && h.isInline();
    }

    public static boolean g0(TypeConstructor c) {
        Handle h = handle(c);
        return h != null && h.isPrimitive();
    }

    public static SimpleTypeImpl w0(FlexibleType type) {
        return type instanceof DerivedTypeImpl ? ((DerivedTypeImpl) type).upper : null;
    }

    /** True when the type can be written in source as a type argument. */
    public static boolean i0(SimpleType type) {
        Handle h = Q0(type);
        return h != null && h.isDenotable();
    }

    public static CaptureStatus N0(TypeSystemOperations context, SimpleType type) {
        return type instanceof CapturedTypeImpl ? ((CapturedTypeImpl) type).status : CaptureStatus.FOR_SUBTYPING;
    }

    /** Types carry no annotations here. */
    public static void t0(SimpleType type) {
    }

    /** True for a type marked nullable. */
    public static boolean m0(SimpleType type) {
        return type instanceof SimpleTypeImpl && ((SimpleTypeImpl) type).nullable;
    }

    /**
     * True when sub is a subtype of sup: the same constructor with equal arguments, or a supertype
     * of sub's constructor that is; a nullable type is only a subtype of a nullable one.
     */
    public static boolean Y(SimpleType sub, SimpleType sup) {
        if (!(sub instanceof SimpleTypeImpl) || !(sup instanceof SimpleTypeImpl)) return false;
        SimpleTypeImpl a = (SimpleTypeImpl) sub;
        SimpleTypeImpl b = (SimpleTypeImpl) sup;
        if (a.nullable && !b.nullable) return false;
        Set<SimpleTypeImpl> seen = new HashSet<>();
        Deque<SimpleTypeImpl> queue = new ArrayDeque<>();
        queue.add(a.withNullability(false));
        while (!queue.isEmpty()) {
            SimpleTypeImpl t = queue.poll();
            if (!seen.add(t)) continue;
            if (t.constructor.equals(b.constructor) && t.arguments.equals(b.arguments)) return true;
            queue.addAll(t.constructor.getSupertypes());
        }
        return false;
    }

    /** The type variable behind a type, or null when its constructor is none. */
    public static TypeVariable k(KotlinTypeMarker type) {
        SimpleTypeImpl s = j(type);
        return s != null && s.constructor instanceof TypeVariable ? (TypeVariable) s.constructor : null;
    }

    public static CapturedTypeConstructor q(CapturedType capture) {
        Handle h = Q0(capture);
        return h instanceof CapturedTypeConstructor ? (CapturedTypeConstructor) h : null;
    }

    /** The type of an argument; null for a star projection. */
    public static UnwrappedType O(TypeArgument argument) {
        return argument.type;
    }

    public static List<TypeProjection> H(TypeConstructor c) {
        Handle h = handle(c);
        return h == null ? Collections.<TypeProjection>emptyList() : h.getParameters();
    }

    /** The nearest common supertype: one of the two, a shared supertype, or the intersection of both. */
    public static UnwrappedType t(TypeSystemOperations context, SimpleType a, SimpleType b) {
        if (Y(a, b)) return (UnwrappedType) b;
        if (Y(b, a)) return (UnwrappedType) a;
        if (a instanceof SimpleTypeImpl) {
            boolean nullable = m0(a) || m0(b);
            Deque<SimpleTypeImpl> queue = new ArrayDeque<>(((SimpleTypeImpl) a).constructor.getSupertypes());
            Set<SimpleTypeImpl> seen = new HashSet<>();
            while (!queue.isEmpty()) {
                SimpleTypeImpl s = queue.poll();
                if (!seen.add(s)) continue;
                SimpleTypeImpl candidate = s.withNullability(nullable);
                if (Y(b, candidate)) return candidate;
                queue.addAll(s.constructor.getSupertypes());
            }
        }
        List<SimpleType> both = new ArrayList<>();
        both.add(a);
        both.add(b);
        return Z(both);
    }

    public static boolean q0(CapturedType capture) {
        return m0(capture);
    }

    /** True when the projected type's constructor is c or has c among its supertypes. */
    public static boolean X(TypeProjection projection, TypeConstructor c) {
        if (!(projection instanceof TypeArgument)) return false;
        UnwrappedType type = ((TypeArgument) projection).type;
        if (!(type instanceof SimpleTypeImpl)) return false;
        Deque<SimpleTypeImpl> queue = new ArrayDeque<>();
        queue.add((SimpleTypeImpl) type);
        Set<SimpleTypeImpl> seen = new HashSet<>();
        while (!queue.isEmpty()) {
            SimpleTypeImpl t = queue.poll();
            if (!seen.add(t)) continue;
            if (t.constructor.equals(c)) return true;
            queue.addAll(t.constructor.getSupertypes());
        }
        return false;
    }

    /** The arguments of a type as a list. */
    public static TypeArgumentList d(SimpleType type) {
        return new TypeArgumentListImpl(arguments(type));
    }

    public static SimpleTypeImpl V0(SimpleType type, boolean nullable) {
        return type instanceof SimpleTypeImpl ? ((SimpleTypeImpl) type).withNullability(nullable) : null;
    }

    /** Arguments are set when a type is made, so there is nothing left to initialize. */
    public static void s0(SimpleType type) {
    }

    public static TypeProjection G(TypeConstructor c, int index) {
        return H(c).get(index);
    }

    public static boolean k0(TypeConstructor c) {
        Handle h = handle(c);
        return h != null && h.isDenotable();
    }

    /** The classifier of a flexible type's lower bound. */
    public static ClassifierDescriptor i(FlexibleType type) {
        SimpleTypeImpl lower = S0(type);
        return lower != null && lower.constructor instanceof ClassifierDescriptor ? (ClassifierDescriptor) lower.constructor : null;
    }

    /** No refinement applies here: the type is returned as it is. */
    public static KotlinTypeMarker U0(TypeSystemOperations context, KotlinTypeMarker type) {
        return type;
    }

    public static UnwrappedType y0(KotlinTypeMarker type) {
        return type instanceof UnwrappedType ? (UnwrappedType) type : null;
    }

    /** True for a type parameter whose bounds are all nullable (or that has none). */
    public static boolean d0(TypeConstructor c) {
        if (!(c instanceof TypeParameterHandle)) return false;
        for (SimpleTypeImpl bound : ((TypeParameterHandle) c).upperBounds) {
            if (!bound.nullable) return false;
        }
        return true;
    }

    public static UnwrappedType x0(CapturedType capture) {
        return V0(capture, true);
    }

    public static boolean n0(TypeConstructor c) {
        Handle h = handle(c);
        return h != null && h.isIntersection();
    }

    /** True for a flexible type. */
    public static boolean o0(KotlinTypeMarker type) {
        return type instanceof DerivedTypeImpl;
    }

    public static Collection<SimpleTypeImpl> O0(TypeConstructor c) {
        Handle h = handle(c);
        return h == null ? Collections.<SimpleTypeImpl>emptyList() : h.getSupertypes();
    }

    /** The direct supertypes of a type's constructor. */
    public static Collection<SimpleTypeImpl> D0(TypeSystemOperations context, SimpleType type) {
        return O0(Q0(type));
    }
}

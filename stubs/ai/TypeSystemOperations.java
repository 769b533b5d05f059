// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// only the operations its implementer overrides.
package ai;

import ci.CapturedType;
import ci.CapturedTypeConstructor;
import ci.DerivedType;
import ci.FlexibleType;
import ci.KotlinTypeMarker;
import ci.SimpleType;
import ci.TypeArgumentList;
import ci.TypeConstructor;
import ci.TypeProjection;
import ci.VarianceKind;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mh.CaptureSource;
import zh.ClassifierDescriptor;
import zh.DerivedTypeImpl;
import zh.Handle;
import zh.SimpleTypeImpl;
import zh.TypeArgument;
import zh.TypeVariable;
import zh.UnwrappedType;

/** Questions a type checker asks about types, their constructors and arguments. */
public interface TypeSystemOperations {
    int getTypeParametersCount(TypeConstructor constructor);

    TypeArgument captureFromArguments(CaptureSource source);

    void clearCapture(KotlinTypeMarker type);

    FlexibleType asCapturedType(KotlinTypeMarker type);

    boolean isCapturedType(KotlinTypeMarker receiver);

    boolean areEqualTypeConstructors(TypeConstructor constructor1, TypeConstructor constructor2);

    SimpleTypeView asSimpleType(CapturedType capture);

    SimpleType unwrapFlexible(SimpleType type);

    TypeArgument getTypeArgument(TypeArgumentList typeArgumentList, int index);

    boolean isCapturedStarProjection(TypeConstructor constructor);

    SimpleTypeImpl getLowerBoundOrSelf(KotlinTypeMarker type);

    SimpleTypeImpl getUpperBoundIfFlexible(SimpleType type);

    boolean isSingleClassifier(TypeConstructor constructor);

    UnwrappedType intersectTypes(ArrayList<SimpleType> types);

    SimpleTypeImpl lowerBound(FlexibleType type);

    boolean isStarProjection(TypeArgument typeArgument);

    Handle getTypeConstructor(SimpleType type);

    Handle getConstructorOf(KotlinTypeMarker type);

    VarianceKind asTypeParameter(TypeProjection typeProjection);

    VarianceKind getVariance(TypeArgument argument);

    SimpleTypeImpl getSubtypeRepresentative(KotlinTypeMarker type);

    int getArgumentsCount(KotlinTypeMarker type);

    List<?> getArguments(KotlinTypeMarker type);

    boolean hasCapturedSupertype(SimpleType type);

    CapturedType getCapturedSupertype(SimpleType type);

    boolean isInlineClass(TypeConstructor constructor);

    TypeArgument getTypeArgumentOrNull(SimpleType type, int index);

    TypeArgument getProjectedArgument(KotlinTypeMarker type, int index);

    boolean isPrimitiveType(TypeConstructor constructor);

    SimpleTypeImpl getBoundedUpper(FlexibleType type);

    boolean isTypeArgumentDenotable(SimpleType type);

    boolean hasFlexibleCounterpart(KotlinTypeMarker type);

    DerivedTypeImpl getFlexibleCounterpart(SimpleType type);

    SimpleTypeImpl getBaseType(DerivedType type);

    CaptureStatus getCaptureStatus(SimpleType type);

    void removeAnnotations(SimpleType type);

    boolean hasDifferentNullability(UnwrappedType other);

    int getTypeArgumentsCount(TypeArgumentList typeArgumentList);

    void registerConstructor(SimpleType type, TypeConstructor constructor);

    boolean isSubtypeOf(SimpleType subtype, SimpleType supertype);

    TypeVariable getTypeVariable(KotlinTypeMarker type);

    CapturedTypeConstructor getSimpleClassifier(CapturedType capture);

    boolean isError(SimpleType type);

    UnwrappedType getTypeOf(TypeArgument typeArgument);

    List<?> getParameters(TypeConstructor constructor);

    UnwrappedType commonSuperType(SimpleType type1, SimpleType type2);

    boolean isMarkedNullable(CapturedType capture);

    boolean isIntegerLiteralType(CapturedType capture);

    boolean isSubtypeOfTypeConstructor(TypeProjection subtype, TypeConstructor supertype);

    TypeArgumentList getTypeConstructorStub(SimpleType type);

    SimpleTypeImpl withNullability(SimpleType type, boolean nullable);

    SimpleTypeImpl getUpperBound(KotlinTypeMarker type);

    void initializeArguments(SimpleType type);

    TypeProjection getArgumentAt(TypeConstructor constructor, int index);

    boolean isDenotable(TypeConstructor constructor);

    ClassifierDescriptor getClassifierDescriptor(FlexibleType type);

    KotlinTypeMarker refineType(KotlinTypeMarker type);

    UnwrappedType unwrapType(KotlinTypeMarker type);

    boolean isNullableType(TypeConstructor constructor);

    UnwrappedType makeNullable(CapturedType capture);

    boolean isIntersectionType(KotlinTypeMarker type);

    boolean isTypeConstructorOfStub(SimpleType type);

    boolean isIntersectionTypeConstructor(TypeConstructor constructor);

    Collection<?> getSupertypes(TypeConstructor constructor);

    Collection<?> getRelatedTypes(SimpleType type);

    boolean hasStringXChanged(SimpleType type);
}

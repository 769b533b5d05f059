/*
 * Declaration type with one method deriving a Layout from two types, a list and a Pair.
 */
package app.callback;

import app.declaration.Declaration;

import java.util.ArrayList;

import kotlin.Pair;

import app.types.TypeRef;

public interface Layout extends Declaration {
    Layout withSections(TypeRef type1, ArrayList arrayList, TypeRef type2, Pair pair);
}

// Stand-in for DataFixerUpper com.mojang.datafixers.types.Type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}

package com.dalnera.level;

//The switch case of each GameLevel.State, by its ordinal
final class CollisionSwitchMap
{
	static final int[] values = { 1, 2, 3 };
}

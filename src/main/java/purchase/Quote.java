/*
 * An immutable value holding an issue time, a unit system, a granularity, two rates and a count.
 * The constructor sets every field, and nothing changes them afterwards.
 */
package purchase;

import granularity.Granularity;

import units.UnitSystem;

public final class Quote {

	public final long issuedAt;

	public final UnitSystem sys;

	public final Granularity precision;

	public final double rateF;

	public final double rateC;

	public final int count;

	public Quote( long issuedAt,
	              UnitSystem unit,
	              Granularity precision,
	              double rateF,
	              double rateC,
	              int count ) {
		this.issuedAt = issuedAt;
		this.sys = unit;
		this.precision = precision;
		this.rateF = rateF;
		this.rateC = rateC;
		this.count = count;
	}
}

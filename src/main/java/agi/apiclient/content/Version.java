/*
 * Parses version strings into major, minor, patch and build text fields, each defaulting to "0",
 * and compares them numerically. isBelowCurrent checks a version against the minimum client
 * version from Flag.
 */
package agi.apiclient.content;

import app.util.Logger2;

public class Version {
	
	public String major = "0";
	public String minor = "0";
	public String patch = "0";
	public String build = "0";
	
	public static Boolean isBelowCurrent(String version)
	{
		return parse(version).isLessThan(parse(Flag.getMinimumClientVersion()));
	}
	
	/**
	 * A null value gives 0.0.0; a value without a dot, such as 7, sets only major.
	 */
	public static Version parse(String value) {
		Version version = new Version();
		if (value != null) {
			if (value.contains(".")) {
				version = parseParts(value);
			} else {
				version.major = value;
			}
		}
		return version;
	}

	// Splits on dots and dashes, e.g. "1.2.3-r45"
	private static Version parseParts(String value) {
		Version version = new Version();
		String[] parts = value.split("\\.|\\-");

		// Four or more parts always take the third as patch and the fourth as build, so 2.4.1.r9
		// gives build 9; with three parts the third is a build only if it is SNAPSHOT or starts
		// with r, so 1.2-r7 gives build 7 and patch 0. A value like 1. yields one part and keeps
		// every field 0.
		if (parts.length != 1) {
			version.major = parts[0];
			version.minor = parts[1];

			if (parts.length > 2) {

				if (parts.length == 3) {
					if (parts[2].equalsIgnoreCase("SNAPSHOT")) {
						version.build = parts[2];
					} else if (parts[2].startsWith("r")) {
						version.build = parts[2].substring(1);
					} else {
						version.patch = parts[2];
					}
				} else {
					version.patch = parts[2];

					if (parts[3].startsWith("r")) {
						version.build = parts[3].substring(1);
					} else {
						version.build = parts[3];
					}
				}
			}
		}

		return version;
	}

	/**
	 * Compares major, then minor, then patch as integers; build is ignored and equal versions are
	 * not less. Any non-numeric field is logged and yields false.
	 */
	public Boolean isLessThan(Version otherVersion) {
		try {
			if (Integer.parseInt(this.major) < Integer.parseInt(otherVersion.major))
				return true;
			else
				if (Integer.parseInt(this.major) > Integer.parseInt(otherVersion.major))
					return false;
			if (Integer.parseInt(this.minor) < Integer.parseInt(otherVersion.minor))
				return true;
			else
				if (Integer.parseInt(this.minor) > Integer.parseInt(otherVersion.minor))
					return false;
			if (Integer.parseInt(this.patch) < Integer.parseInt(otherVersion.patch))
				return true;
			else
				return false;
		}
		catch(NumberFormatException e) {
			Logger2.error(String.format("Not a valid version %s",e.getMessage()));
		}

		return false;
	}
}

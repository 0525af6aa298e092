// Stand-in: the host game SDK's permission helper: the permissions it no longer requests.
package com.gaore.sdk.permission;

import java.util.HashSet;
import java.util.Set;

public class GrPermissions {

	public static final Set<String> REMOVED = new HashSet<>();

	public static void addRemovePermission(String permission) {
		REMOVED.add(permission);
	}
}

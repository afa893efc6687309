/*
 * Checks, for indexes 0, 1 and 65, that each picture's name text contains its location text,
 * reporting both on failure.
 */
package com.evtatix.thegallerymonetlite;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TGPictureInfoTest {

	@Test
	public void locationIsThePlaceThePictureNames() {
		TGPictureInfo info = new TGPictureInfo();
		for (int position : new int[] {0, 1, 65}) {
			assertTrue(info.getName(position) + " / " + info.getLocation(position),
					info.getName(position).contains(info.getLocation(position)));
		}
	}
}

/*
 * Robolectric tests check that the application info carries the manifest's label, icon, banner and
 * network security config ids, and that every generated resource id resolves back to itself by
 * name and type and opens with readable content.
 */
package de.jallavio.yakari;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void applicationTakesItsResourcesFromTheManifest() {
		ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void everyIdOpensItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static ints, so no instance is needed.
				int id = field.getInt(null);
				// The nested class's simple name, such as "string", serves as the resource type
				// name.
				assertEquals(id, res.getIdentifier(field.getName(), type.getSimpleName(), "de.jallavio.yakari"));
				if (type == R.string.class) {
					assertEquals("Program", res.getString(id));
				} else if (type == R.xml.class) {
					XmlPullParser xml = res.getXml(id);
					// The first event is skipped, so the second must be the root element's start
					// tag.
					xml.next();
					assertEquals(XmlPullParser.START_TAG, xml.next());
				} else {
					// Any other resource must yield at least one byte; -1 would mean an empty
					// stream.
					assertNotEquals(-1, res.openRawResource(id).read());
				}
			}
		}
	}
}

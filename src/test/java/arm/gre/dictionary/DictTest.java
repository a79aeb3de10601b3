/*
 * Robolectric tests that drive the dictionary's launcher activity only through its views and
 * static fields, and check the strings its lists show. Each test starts the activity from the
 * manifest's launch intent, puts a query into the static search box and clicks one of the two side
 * buttons, english or thai. It then reads the rows of list or list2 as plain strings. Results come
 * in groups, a word row followed by indented rows for its other side. Dict and Menu keep their
 * state in static fields, so it outlives one activity and one test.
 */
package arm.gre.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class DictTest {

	/**
	 * foundRec and searchText are static and survive between tests in one JVM, so without this
	 * reset a previous test's search would come back as the restored state of the next launch.
	 */
	@Before
	public void newProcess() {
		// Dict keeps its results in static fields, which a new process starts without.
		Dict.foundRec = 0;
		Dict.searchText = "";
	}

	/** Starts the launcher activity of the manifest, as the host starts the app. */
	private static ActivityController<? extends Dict> launch() throws Exception {
		// The class is taken from the manifest's launcher entry rather than named, and asSubclass
		// throws ClassCastException if that entry is not a Dict; setup() then takes the activity
		// through create, start and resume.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("arm.gre.dictionary");
		assertNotNull(intent);
		Class<? extends Dict> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Dict.class);
		return Robolectric.buildActivity(cls, intent).setup();
	}

	private static Dict searchGreek(String query) throws Exception {
		Dict dict = launch().get();
		// search is static, so this writes into the box of the activity launched last.
		Dict.search.setText(query);
		dict.english.performClick();
		return dict;
	}

	/**
	 * Each adapter item is cast to String, so an adapter holding other objects fails here with
	 * ClassCastException.
	 */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
		return rows;
	}

	@Test
	public void startShowsTheEmptySearchScreen() throws Exception {
		Dict dict = launch().get();
		assertTrue(dict.findViewById(R.id.search) instanceof EditText);
		ShadowTypeface font = Shadow.extract(Dict.search.getTypeface());
		assertEquals("fonts/jomolhari.ttf", font.getFontDescription().getFamilyName());
		assertEquals(0, dict.list.getAdapter().getCount());
		assertEquals(View.INVISIBLE, dict.list2.getVisibility());
		// 519 is the count of rows that Menu has appended once the activity is up.
		assertEquals(519, Menu.num);
	}

	@Test
	public void greekSearchListsWordsWithTheirPronunciation() throws Exception {
		// Spaces around the query and a capital first letter still give 26 rows, which are 13
		// words of two rows each.
		List<String> rows = rows(searchGreek("  Χείλ ").list);
		assertEquals(26, rows.size());
		assertEquals(Arrays.asList("χείλι", "   shrt'o'wnq", "χείλι", "   sho'wrt'", "χείλια"), rows.subList(0, 5));
	}

	@Test
	public void armenianSearchListsRomanizationsWithTheGreekWord() throws Exception {
		Dict dict = launch().get();
		Dict.search.setText("սուտ");
		dict.thai.performClick();
		List<String> rows = rows(dict.list);
		// Six words on the Armenian side, each shown as its romanization followed by its Greek
		// word.
		assertEquals(12, rows.size());
		assertEquals(Arrays.asList("so'wd", "   ψέμα", "so'wd", "   ψευδής"), rows.subList(0, 4));
		assertEquals(Arrays.asList("so'wdasan", "   ψεύτης"), rows.subList(10, 12));
	}

	@Test
	public void tappingAWordShowsItsSynonyms() throws Exception {
		Dict dict = searchGreek("ψέμα");
		assertEquals(Arrays.asList("ψέμα", "   sdel", "ψέμα", "   so'wd", "ψέμα", "   bar'gel"), rows(dict.list));
		dict.list.performItemClick(null, 0, 0);
		assertEquals("ψέμα", Dict.search.getText().toString());
		assertEquals(View.VISIBLE, dict.list2.getVisibility());
		// Synonyms come three rows a word, romanization then Armenian word then second
		// romanization, and the three words are in alphabetical order.
		assertEquals(Arrays.asList("bar'gel", "   պառկել", "   par'kel", "sdel", "   ստել", "   stel",
				"so'wd", "   սուտ", "   sowt"), rows(dict.list2));
	}

	@Test
	public void tappingTheSynonymsHidesThem() throws Exception {
		Dict dict = searchGreek("ψέμα");
		dict.list.performItemClick(null, 0, 0);
		dict.list2.performItemClick(null, 0, 0);
		assertEquals(View.INVISIBLE, dict.list2.getVisibility());
	}

	@Test
	public void quitFinishes() throws Exception {
		Dict dict = launch().get();
		dict.quit.performClick();
		assertTrue(dict.isFinishing());
	}

	@Test
	public void recreatingRestoresTheSearchAndResults() throws Exception {
		ActivityController<? extends Dict> controller = launch();
		Dict.search.setText("ψέμα");
		controller.get().english.performClick();
		Dict dict = controller.recreate().get();
		assertEquals("ψέμα", Dict.search.getText().toString());
		assertEquals(Arrays.asList("ψέμα", "   sdel", "ψέμα", "   so'wd", "ψέμα", "   bar'gel"), rows(dict.list));

		// Armenian-side results come back with the Greek word, Learn results with three rows a word.
		Dict.search.setText("սուտ");
		dict.thai.performClick();
		dict = controller.recreate().get();
		assertEquals(Arrays.asList("so'wd", "   ψέμα"), rows(dict.list).subList(0, 2));
		Dict.learn.setChecked(true);
		Dict.search.setText("ψέμα");
		dict.english.performClick();
		dict = controller.recreate().get();
		assertTrue(Dict.learn.isChecked());
		// In learn mode the first word's translation rows are indented by six spaces rather than
		// three, and nine rows are three words.
		assertEquals(Arrays.asList("ψέμα", "      ստել", "      stel"), rows(dict.list).subList(0, 3));
		assertEquals(9, dict.list.getAdapter().getCount());
	}

	@Test
	public void learnGivesThreeRowsAWordOnTheGreekSideOnly() throws Exception {
		Dict dict = launch().get();
		Dict.learn.setChecked(true);
		Dict.search.setText("ψέμα");
		dict.english.performClick();
		List<String> rows = rows(dict.list);
		assertEquals(9, rows.size());
		assertEquals(Arrays.asList("ψέμα", "      ստել", "      stel"), rows.subList(0, 3));
		Dict.search.setText("սուտ");
		dict.thai.performClick();
		rows = rows(dict.list);
		assertEquals(12, rows.size());
		// In learn mode the Armenian side shows the Greek transliteration.
		assertEquals(Arrays.asList("so'wd", "   pséma"), rows.subList(0, 2));
	}

	@Test
	public void shortQueriesMatchOnlyInTheGreekWordOrTheWholeTransliteration() throws Exception {
		// Here the two-letter query lists nothing, while the three-letter one lists five words,
		// the first being χάσμα.
		Dict dict = searchGreek("ma");
		assertEquals(0, dict.list.getAdapter().getCount());
		Dict.search.setText("sma");
		dict.english.performClick();
		assertEquals(Arrays.asList("χάσμα", "   dzo'vadzo'c"), rows(dict.list).subList(0, 2));
		assertEquals(10, dict.list.getAdapter().getCount());
	}

	@Test
	public void blankQueryLeavesTheList() throws Exception {
		Dict dict = searchGreek("ψέμα");
		Dict.search.setText("   ");
		dict.english.performClick();
		// A query of spaces leaves the six rows of the last search in place.
		assertEquals(6, dict.list.getAdapter().getCount());

		// Neither the results nor the side that they come from are forgotten.
		ActivityController<? extends Dict> controller = launch();
		Dict.search.setText("սուտ");
		controller.get().thai.performClick();
		Dict.search.setText("");
		controller.get().english.performClick();
		dict = controller.recreate().get();
		assertEquals(12, dict.list.getAdapter().getCount());
		dict.list.performItemClick(null, 0, 0);
		// After the empty query on the english button and a recreation, the list and a tap on it
		// still behave as for the Armenian side.
		assertEquals(Arrays.asList("ψέμα", "   pséma"), rows(dict.list2).subList(0, 2));
	}

	@Test
	public void resultsAreOrderedByMatchPositionThenCutAtForty() throws Exception {
		// "ος" matches 91 words, from position 2 to 11.
		List<String> rows = rows(searchGreek("ος").list);
		// 91 matching words are cut to the first 40, giving 80 rows.
		assertEquals(80, rows.size());
		assertEquals("ώμος", rows.get(0));
		// Stepping by two compares only the word rows, whose match position must never fall; the
		// 40th word, at row 78, matches at position 4.
		for (int i = 2; i < rows.size(); i += 2) {
			assertTrue(rows.get(i), rows.get(i - 2).indexOf("ος") <= rows.get(i).indexOf("ος"));
		}
		assertEquals(4, rows.get(78).indexOf("ος"));
	}

	@Test
	public void tappingATranslationMatchesTheOtherSide() throws Exception {
		Dict dict = searchGreek("ψέμα");
		// Index 1 is the first word's translation row; tapping it puts that romanization in the
		// search box and lists the Greek words that share it.
		dict.list.performItemClick(null, 1, 0);
		assertEquals("sdel", Dict.search.getText().toString());
		assertEquals(Arrays.asList("ψέμα", "   pséma", "ψεύδομαι", "   pseúdomai"), rows(dict.list2));

		Dict.search.setText("սուտ");
		dict.thai.performClick();
		dict.list.performItemClick(null, 0, 0);
		List<String> rows = rows(dict.list2);
		assertEquals(10, rows.size());
		assertEquals(Arrays.asList("ψέμα", "   pséma"), rows.subList(0, 2));
		dict.list.performItemClick(null, 1, 0);
		assertEquals(Arrays.asList("bar'gel", "   պառկել", "   par'kel"), rows(dict.list2).subList(0, 3));
		assertEquals(9, dict.list2.getAdapter().getCount());
	}
}

package arm.gre.dictionary;

import java.util.Arrays;

/**
 * The dictionary: dicRec[0..num-1] hold the rows in load order. The rows of OtherRecords10 are
 * loaded once, when Dict first reads them.
 */
public class Menu {
	public static int num = 0;
	public static WordRec[] dicRec = new WordRec[600];

	static {
		OtherRecords10.check();
	}

	//Append one row: Greek word, Greek transliteration, Armenian word, two romanizations
	public static void loadrecords(String english, String phonetic, String thai, String roman, String hiri){
		// A full array doubles before the append, so the 601st row grows the 600 slots to 1200 and
		// keeps every earlier row.
		if(num==dicRec.length)dicRec = Arrays.copyOf(dicRec, num*2);
		dicRec[num] = new WordRec(english,phonetic,thai,roman,hiri);
		num++;
	}
}

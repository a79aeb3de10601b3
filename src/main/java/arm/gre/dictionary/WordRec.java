package arm.gre.dictionary;

/**
 * One dictionary row of five strings. getAll copies them into the static fields str to str4,
 * where Dict reads them straight after.
 */
public class WordRec {
	/**
	 * These fields are shared by all rows. Each getAll overwrites all five, so read them before
	 * the next row's getAll.
	 */
	public static String str,str1,str2,str3,str4;
	private final String name,type,trans,phon,extra;

	public WordRec(String name, String type, String trans, String phon, String extra){
		this.name = name;
		this.type = type;
		this.trans = trans;
		this.phon = phon;
		this.extra = extra;
	}

	public String getName(){
		return name;
	}

	public String getType(){
		return type;
	}

	public String getTrans(){
		return trans;
	}

	public String getPhon(){
		return phon;
	}

	//Load all five fields into str to str4, in order
	public void getAll(){
		str = name;
		str1 = type;
		str2 = trans;
		str3 = phon;
		str4 = extra;
	}
}

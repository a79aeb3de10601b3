/*
 * Runs a two-way dictionary search screen: each search button scans every record held by Menu,
 * keeps matches in the shared found array, sorts them and fills the main list. Tapping a row scans
 * all records again for exact matches, keeps them in syn and shows them in a grey second list that
 * a tap hides. The counts, result arrays, query, direction flag lingo and Learn box are static, so
 * onCreate can rebuild the last results after the activity is recreated. Which check method runs,
 * and how many rows each word takes, depend on lingo, the Learn box and the tapped row's position.
 */
package arm.gre.dictionary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * All search state lives in static fields, shared by every instance of this activity and by the
 * static check methods, so a new instance sees the previous one's results.
 */
public class Dict extends Activity {
	final Random myRandom = new Random();
	ListView list;
	ListView list2;
	Button thai,quit,english;
	/**
	 * Static so the query box can be reached from anywhere in the class; onCreate rebinds it to
	 * the new layout each time.
	 */
	static TextView search;
	/**
	 * lingo is the direction of the current results: the English button sets it to "eng" and the
	 * Thai button to "thai". It stays null until the first search. Every row layout and every
	 * check method branches on it, so it must be set before a scan starts.
	 */
	static String lingo,answer,teach1,learn1,answered;
	/**
	 * The last query, lower-cased and trimmed. It is kept across recreation so onCreate can put it
	 * back in the box. checkRecords reads it directly, not through a parameter.
	 */
	static String searchText="";
	/**
	 * itemCount is the number of rows in the main list: two or three per found word, depending on
	 * the Learn box and lingo.
	 */
	static int itemCount=0,b = 0,c = 0,d = 0,e = 0,tot = 0;
	/**
	 * Static because the static checkRecords reads whether the box is checked while it scans.
	 */
	static CheckBox learn;
	/**
	 * Search results, filled from index 1 up to foundRec; slot 0 is never written. checkRecords
	 * stops adding at 499 entries, so index 499 is the highest one used and the 500-slot array
	 * holds them.
	 */
	public static WordRec[] found = new WordRec[500];
	/**
	 * Results of a row tap, also 1-based up to synRec. They are rebuilt from scratch on each tap
	 * and shown in list2.
	 */
	public static WordRec[] syn = new WordRec[500];
	/**
	 * Static counts for found and syn. foundRec surviving recreation is what lets onCreate lay out
	 * the old results again without a new search.
	 */
	public static int foundRec=0,synRec=0;
	/**
	 * Full-screen ad that is loaded once in onCreate and shown by showAd when Quit is pressed.
	 */
	private InterstitialAd interstitial;
	
	@Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);  	            
        // The layout must be inflated before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.main);
       
        
        // Create the interstitial
        interstitial = new InterstitialAd(this);
        // The ad unit id is fixed at creation. loadAd then starts fetching at once, so the ad may
        // be ready by the time Quit is pressed; showAd checks this.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    
        // Create ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial
        interstitial.loadAd(adRequest);
        
        // The views are bound again on every create, because the static search and learn fields
        // still point at the views of any earlier instance until this point.
        search = findViewById(R.id.search);
        list = findViewById(R.id.list );
        list2 = findViewById(R.id.list2);
        thai = findViewById(R.id.thai);
        quit = findViewById(R.id.quit);
        english = findViewById(R.id.english);
        // Android gives the new Learn box its state only after onCreate, so a recreated screen
        // takes it from the box it replaces before the results below are laid out.
        boolean learning = savedInstanceState!=null&&learn!=null&&learn.isChecked();
        // The old box is read on the line above before this reassignment, because after it only
        // the new, still unchecked box is reachable.
        learn = findViewById(R.id.learn);
        learn.setChecked(learning);
    	
    	// answered is reset to "n" on each create.
    	answered = "n";
    	
        //********IMPORTANT STEPS FOR TYPEFACES AND LIST-VIEW
        
        /* Create a TypeFace from the ttf font. You must have a "fonts" 
         * folder in your Assets folder that houses your font file.
         */
        
    	Typeface hindi = Typeface.createFromAsset(getAssets(), 
                "fonts/jomolhari.ttf");

    	//Setting the Buttons, Check Boxes and Text Boxes to this typeface
    	
        thai.setTypeface(hindi);
        // The same asset font is applied to the buttons, the Learn box and the query box, so they
        // use the same font as the list rows.
        quit.setTypeface(hindi);
        english.setTypeface(hindi);
        learn.setTypeface(hindi);
        search.setTypeface(hindi);
        
        //Hide the Second List
        
        list2.setVisibility(View.INVISIBLE);
    	
        //Restore the previous search text
        search.setText(searchText);
        
        // The cap overwrites the shared count itself, so the rows built here and the positions a
        // later tap sees stay in step. For example, 55 stored results become 40 words, that is 80
        // rows, or 120 with Learn on a non-Thai search.
        if(foundRec>40)foundRec=40; //truncate the list at 40
        
        // Three rows per word only with Learn on and a non-Thai search. Thai results always use
        // two rows, which matches the layout the Thai button builds. On a first launch foundRec is
        // 0, so the list is empty.
        if(learn.isChecked()&&lingo!="thai"){
        	itemCount = foundRec*3;
        }
        else itemCount = foundRec*2;

        //Set the initial array for the list view
        String[] arrayList = new String[itemCount];
        
        /* If learn is checked each Greek-side word takes three rows 
         * (name, type, translation), otherwise two rows 
         * (name, phonetic), or (name, translation) after a Thai search
         */
        
        if(learn.isChecked()&&lingo!="thai"){
        	// j runs from 1 because found is 1-based. Word j fills rows 3j-3, 3j-2 and 3j-1, so
        	// j=1 gives rows 0, 1, 2 and j=2 gives rows 3, 4, 5.
        	for(int j=1;j<(foundRec+1);j++){
        	arrayList[j*3-3] = found[j].getName().toLowerCase();
        	// The six-space indent marks a detail row visually. The click handler trims it away
        	// before it uses the text.
        	arrayList[j*3-2] = "      " + found[j].getType();
        	arrayList[j*3-1] = "      " + found[j].getTrans();
           } 
        } else {
        	for(int j=1;j<(foundRec+1);j++){
            	// Word j takes rows 2j-2 and 2j-1, so even rows hold names and odd rows hold the
            	// indented phonetic text, or the translation after a Thai search.
            	arrayList[j*2-2] = found[j].getName().toLowerCase();
            	// After a Thai search the second row is the trimmed translation; otherwise it is
            	// the phonetic field.
            	arrayList[j*2-1] = "   " + (lingo=="thai"?found[j].getTrans().trim():found[j].getPhon());
               } 	
        }
        
        /* Adapter that applies the typeface to each row
         */
         
        list.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
               // Runs for every row the list draws. It loads the asset font again on each call and
               // sets it on the recycled or newly built TextView.
               public View getView(int position, View convertView, ViewGroup parent) {

                   Typeface hindi = Typeface.createFromAsset(getAssets(), 
                           "fonts/jomolhari.ttf");  
                   
                   //Get the current item from ListView
                   View view = super.getView(position, convertView, parent);

                   // You can also customize Views in the list item such as TextView
                   TextView tv = (TextView)view;
                   // The cast holds only while R.layout.list_item's root view is a TextView, which
                   // ArrayAdapter needs here as well.
                   tv.setTypeface(hindi); 
                                  
                   return view;
               }
           });
        
        //wants to know the position of the clicked row
        
        list.setOnItemClickListener( new AdapterView.OnItemClickListener() { 
        	// Copies the tapped row's text into the query box, then looks up every record that
        	// matches it exactly and shows those in list2. The branch taken depends on the Learn
        	// box, lingo, and whether the row is a name row (even with two rows per word, a
        	// multiple of 3 with three) or a detail row. Each branch returns after it sets list2's
        	// adapter.
        	public void onItemClick( 
        	AdapterView<?> parent, View view, int position,long id ) { 
               // list2 is made visible before it gets its new adapter. For the "rev" direction it
               // stays hidden, because that branch returns before any lookup.
               if(lingo!="rev")list2.setVisibility(View.VISIBLE);
               // Row text is trimmed to drop the indent of detail rows. It is placed in the query
               // box so that a button press afterwards searches for the tapped word.
               String s = list.getItemAtPosition(position).toString(); 
               s = s.trim();
               search.setText(s);
               // For lingo "rev" a tap only fills the query box.
               if(lingo=="rev")return;
               // Learn on, Thai results, even row: this is a name row, because Thai results always
               // use two rows per word.
               if(learn.isChecked()&&lingo=="thai"&&position%2==0){
               String t = list.getItemAtPosition(position).toString();
               int m;
                 // The count is reset before every scan, so syn holds only this tap's matches.
                 synRec=0;
                 t=t.trim();
                 // Every record is checked. Each record's getAll runs just before the shared
                 // WordRec.str to str4 are read and passed on, so the call must stay first in the
                 // loop body.
                 for(m=0;m<Menu.num;m++){
            			//Load all fields of this record
            			Menu.dicRec[m].getAll();
            		// checkRecords2 keeps records where the tapped text equals one of the fields
            		// on the searched side exactly, with case counting.
            		checkRecords2(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            		}  
                 // Exchange sort on syn by lower-cased name. For each j, every later l whose name
                 // sorts lower is swapped into slot j, so after pass j that slot holds the
                 // smallest remaining name. Names b, a, c become a, b, c on the first pass.
                 for(int j=1;j<(synRec+1);j++){
            			 for(int l=j+1;l<(synRec+1);l++){
            		String tempThaij = syn[j].getName().toLowerCase();
            		String tempThail = syn[l].getName().toLowerCase();
            		String tempEngl  = syn[l].getType().toLowerCase();
            		String tempEngj  = syn[j].getType().toLowerCase();
            		String tempTransl  = syn[l].getTrans().toLowerCase();
            		String tempTransj  = syn[j].getTrans().toLowerCase();
            		String tempPhonl  = syn[l].getPhon().toLowerCase();
            		String tempPhonj  = syn[j].getPhon().toLowerCase();
            		     // A swap rebuilds both records from lower-cased copies of name, type,
            		     // translation and phonetic with an empty fifth field. Only swapped
            		     // entries are lower-cased this way; the others keep their case. The
            		     // argument order here shows that the constructor takes (name, type,
            		     // trans, phon, fifth).
            		     if(tempThaij.compareTo(tempThail)>0){
                     syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                     syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                         
            		     } 
            			 }
                 }
                 
            	 // Two rows per match, name then the indented type. syn is 1-based, so match j
            	 // fills rows 2j-2 and 2j-1.
            	 final String[] arrayList = new String[synRec*2];

            	 for(int j=1;j<(synRec+1);j++){
            		 arrayList[j*2-2] = syn[j].getName();
            		 arrayList[j*2-1] = "   " + syn[j].getType();
                    } 
             
            	 // list2 rows are drawn in italic, black on light grey, so they stand out from the
            	 // main list.
            	 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
            	     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

            	    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
            	                      "fonts/jomolhari.ttf");  
            	    	  
            	    	  //Get the current item from ListView
            	          View view = super.getView(position, convertView, parent);

            	          // You can also customize Views in the list item such as TextView
            	          TextView tv = (TextView)view;
            	         
            	          tv.setTypeface(hindi);
            	          // The second call replaces the first one's style with italic.
            	          tv.setTypeface(hindi, Typeface.ITALIC);
            	          tv.setTextColor(Color.BLACK);
            	          tv.setBackgroundColor(Color.LTGRAY); 
            	          
            	         return view;
            	     }
            	 });
               
            	 // Every branch returns, so only one lookup runs per tap.
            	 return; // executed if the click is in the correct range
            	 
            		}
               
            	 else if(learn.isChecked()&&lingo=="thai"){
           	 // Learn on, Thai results, odd row: a translation row. It is looked up with the mirror
           	 // check, checkRecords3, and shown as three rows per match.
           	 String t = list.getItemAtPosition(position).toString();
             t = t.trim();
             int m;
             synRec=0;
             for(m=0;m<Menu.num;m++){
     			//Load all fields of this record
     			Menu.dicRec[m].getAll();
     		// checkRecords3 matches on the opposite side of the record from checkRecords2 and
     		// keeps the opposite field order.
     		checkRecords3(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
             } 
             for(int j=1;j<(synRec+1);j++){
     			 for(int l=j+1;l<(synRec+1);l++){
       		String tempThaij = syn[j].getName().toLowerCase();
       		String tempThail = syn[l].getName().toLowerCase();
       		String tempEngl  = syn[l].getType().toLowerCase();
       		String tempEngj  = syn[j].getType().toLowerCase();
       		String tempTransl  = syn[l].getTrans().toLowerCase();
       		String tempTransj  = syn[j].getTrans().toLowerCase();
       		String tempPhonl  = syn[l].getPhon().toLowerCase();
       		String tempPhonj  = syn[j].getPhon().toLowerCase();
       		     if(tempThaij.compareTo(tempThail)>0){
                syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
        
       		     } 
     			 }
             }
          	 // Three rows per match: name, type and translation. Match j fills rows 3j-3 to 3j-1.
          	 final String[] arrayList = new String[synRec*3];

  			for(int j=1;j<(synRec+1);j++){
  				arrayList[j*3-3] = syn[j].getName();
  	        	arrayList[j*3-2] = "   " + syn[j].getType();
  	        	arrayList[j*3-1] = "   " + syn[j].getTrans();
  		           } 
  			
  			   list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
   			     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

   			    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
   			                      "fonts/jomolhari.ttf");  
   			    	  
   			    	  //Get the current item from ListView
   			          View view = super.getView(position, convertView, parent);

   			          // You can also customize Views in the list item such as TextView
   			          TextView tv = (TextView)view;
   			          
   			          tv.setTypeface(hindi);
   			          tv.setTypeface(hindi, Typeface.ITALIC);
   			          tv.setTextColor(Color.BLACK);
   			          tv.setBackgroundColor(Color.LTGRAY); 
   			          
   			         return view;
   			     }
   			 });
   			   
            	 return; // executed if the click is in the correct range
 
            	 }
               	else if(learn.isChecked()&&lingo!="thai"&&position%3==0){
            		// Learn on, non-Thai results, position divisible by 3: a name row. Name rows
            		// are written without an indent, so this text is not trimmed before the exact
            		// match.
            		String t = list.getItemAtPosition(position).toString();
                    synRec=0;
                    int m;
            		for(m=0;m<Menu.num;m++){
            			//Load all fields of this record
            			Menu.dicRec[m].getAll();
            		// Same-side exact match on the English-side fields while lingo is "eng".
            		checkRecords2(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            		}
            		for(int j=1;j<(synRec+1);j++){
            			 for(int l=j+1;l<(synRec+1);l++){
            		String tempThaij = syn[j].getName().toLowerCase();
            		String tempThail = syn[l].getName().toLowerCase();
            		String tempEngl  = syn[l].getType().toLowerCase();
            		String tempEngj  = syn[j].getType().toLowerCase();
            		String tempTransl  = syn[l].getTrans().toLowerCase();
            		String tempTransj  = syn[j].getTrans().toLowerCase();
            		String tempPhonl  = syn[l].getPhon().toLowerCase();
            		String tempPhonj  = syn[j].getPhon().toLowerCase();
            		     if(tempThaij.compareTo(tempThail)>0){
                     syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                     syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                         
            		     } 
            			 }
            		}
            		 // After an English search the matches come back as three rows each, name,
            		 // type and translation; any other lingo gets two.
            		 if(lingo=="eng") {
            		final String[] arrayList = new String[synRec*3];

           			for(int j=1;j<(synRec+1);j++){
           				arrayList[j*3-3] = syn[j].getName();
           	        	arrayList[j*3-2] = "   " + syn[j].getType();
           	        	arrayList[j*3-1] = "   " + syn[j].getTrans();
           		           } 
            		
        			   list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        			     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

	    			    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
	    			                      "fonts/jomolhari.ttf");  
	    			    	  
	    			    	  //Get the current item from ListView
	    			          View view = super.getView(position, convertView, parent);

	    			          // You can also customize Views in the list item such as TextView
	    			          TextView tv = (TextView)view;
	    			          
	    			          tv.setTypeface(hindi);
	    			          tv.setTypeface(hindi, Typeface.ITALIC);
	    			          tv.setTextColor(Color.BLACK);
	    			          tv.setBackgroundColor(Color.LTGRAY); 
	    			          
	    			         return view;
	    			     }
	    			 });
	    			   
            		 return; // executed if the click is in the correct range
            		}
            		else{
            	 // Two-row form: the name and the lower-cased type.
            	 final String[] arrayList = new String[synRec*2];

        			for(int j=1;j<(synRec+1);j++){
        				arrayList[j*2-2] = syn[j].getName();
                       	arrayList[j*2-1] = "   " + syn[j].getType().toLowerCase();
        		           } 
			
     			   list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
     			     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

       			    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
       			                      "fonts/jomolhari.ttf");  
       			    	  
       			    	  //Get the current item from ListView
       			          View view = super.getView(position, convertView, parent);

       			          // You can also customize Views in the list item such as TextView
       			          TextView tv = (TextView)view;
       			          
       			          tv.setTypeface(hindi);
       			          tv.setTypeface(hindi, Typeface.ITALIC);
       			          tv.setTextColor(Color.BLACK);
       			          tv.setBackgroundColor(Color.LTGRAY); 
       			          
       			         return view;
       			     }
       			 });
        		
     			 return; // executed if the click is in the correct range
            		}            	 
            }
                else if(learn.isChecked()&&lingo!="thai"){
                	// Learn on, non-Thai results, row position 1 or 2 modulo 3: the type or
                	// translation row of a word, matched with the mirror check.
                	String t = list.getItemAtPosition(position).toString();
                    t = t.trim();
                    synRec=0;
                    int m;
            		for(m=0;m<Menu.num;m++){               			
            			Menu.dicRec[m].getAll();
            		// While lingo is "eng", this matches the tapped text against the thai, roman
            		// and hiri fields.
            		checkRecords3(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
            		}  
            		for(int j=1;j<(synRec+1);j++){
            			 for(int l=j+1;l<(synRec+1);l++){
               		String tempThaij = syn[j].getName().toLowerCase();
               		String tempThail = syn[l].getName().toLowerCase();
               		String tempEngl  = syn[l].getType().toLowerCase();
               		String tempEngj  = syn[j].getType().toLowerCase();
               		String tempTransl  = syn[l].getTrans().toLowerCase();
               		String tempTransj  = syn[j].getTrans().toLowerCase();
               		String tempPhonl  = syn[l].getPhon().toLowerCase();
               		String tempPhonj  = syn[j].getPhon().toLowerCase();
               		     if(tempThaij.compareTo(tempThail)>0){
                        syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                        syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                            
               		     } 
            			 }
                    }
            		 // For a detail row of an English search only name and type are shown; any
            		 // other lingo gets three rows.
            		 if(lingo=="eng") {
                	 final String[] arrayList = new String[synRec*2];

                	 for(int j=1;j<(synRec+1);j++){
                		 arrayList[j*2-2] = syn[j].getName();
                		 arrayList[j*2-1] = "   " + syn[j].getType().toLowerCase();
                        } 
                 
                	 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
                	     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

                	    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
                	                      "fonts/jomolhari.ttf");  
                	    	  
                	    	  //Get the current item from ListView
                	          View view = super.getView(position, convertView, parent);

                	          // You can also customize Views in the list item such as TextView
                	          TextView tv = (TextView)view;
                	          
                	          tv.setTypeface(hindi);
                	          tv.setTypeface(hindi, Typeface.ITALIC);
                	          tv.setTextColor(Color.BLACK);
                	          tv.setBackgroundColor(Color.LTGRAY); 
                	          
                	         return view;
                	     }
                	 });
                	        
                	 return; // executed if the click is in the correct range
                 }
            		 else{
            		// Three rows per match: name, type and translation.
            		final String[] arrayList = new String[synRec*3];

        			for(int j=1;j<(synRec+1);j++){
        				arrayList[j*3-3] = syn[j].getName();
        	        	arrayList[j*3-2] = "   " + syn[j].getType();
        	        	arrayList[j*3-1] = "   " + syn[j].getTrans();
        		           } 
        			
     			   list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
     			     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

     			    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
     			                      "fonts/jomolhari.ttf");  
     			    	  
     			    	  //Get the current item from ListView
     			          View view = super.getView(position, convertView, parent);

     			          // You can also customize Views in the list item such as TextView
     			          TextView tv = (TextView)view;
     			          
     			          tv.setTypeface(hindi);
     			          tv.setTypeface(hindi, Typeface.ITALIC);
     			          tv.setTextColor(Color.BLACK);
     			          tv.setBackgroundColor(Color.LTGRAY); 
     			          
     			         return view;
     			     }
     			 });
        			   
            		 return; // executed if the click is in the correct range
            	 }
           } else if(lingo=="thai"&&position%2==0){
        	   
        	   // Learn off, Thai results, even row: a name row, because Thai results use two rows
        	   // per word whatever the Learn box says.
        	   String t = list.getItemAtPosition(position).toString();
               t = t.trim();
               synRec=0;
               int m;
        		for(m=0;m<Menu.num;m++){               			
        			Menu.dicRec[m].getAll();
        		// Exact match on the roman, hiri or thai fields, the side a Thai search matched
        		// on.
        		checkRecords2(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
        		}
        		for(int j=1;j<(synRec+1);j++){
        			 for(int l=j+1;l<(synRec+1);l++){
           		String tempThaij = syn[j].getName().toLowerCase();
           		String tempThail = syn[l].getName().toLowerCase();
           		String tempEngl  = syn[l].getType().toLowerCase();
           		String tempEngj  = syn[j].getType().toLowerCase();
           		String tempTransl  = syn[l].getTrans().toLowerCase();
           		String tempTransj  = syn[j].getTrans().toLowerCase();
           		String tempPhonl  = syn[l].getPhon().toLowerCase();
           		String tempPhonj  = syn[j].getPhon().toLowerCase();
           		     if(tempThaij.compareTo(tempThail)>0){
                    syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                    syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                        
           		     } 
        			 }
                }
    			 // Two rows per match: name, then the lower-cased type.
    			 final String[] arrayList = new String[synRec*2];

        		 for(int j=1;j<(synRec+1);j++){
        			 arrayList[j*2-2] = syn[j].getName();
        			 arrayList[j*2-1] = "   " + syn[j].getType().toLowerCase();
                    } 
        	 
        		 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        		     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        		    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        		                      "fonts/jomolhari.ttf");  
        		    	  
        		    	  //Get the current item from ListView
        		          View view = super.getView(position, convertView, parent);

        		          // You can also customize Views in the list item such as TextView
        		          TextView tv = (TextView)view;
        		         
        		          tv.setTypeface(hindi);
        		          tv.setTypeface(hindi, Typeface.ITALIC);
        		          tv.setTextColor(Color.BLACK);
        		          tv.setBackgroundColor(Color.LTGRAY); 
        		          
        		         return view;
        		     }
        		 });
        	 
              return;
           } else if(lingo=="thai"){
        	   
        	   // Learn off, Thai results, odd row: the trimmed translation row, looked up on the
        	   // english and phonetic fields.
        	   String t = list.getItemAtPosition(position).toString();
               t = t.trim();
               synRec=0;
               int m;
        		for(m=0;m<Menu.num;m++){               			
        			Menu.dicRec[m].getAll();
        		// Here lingo is "thai", so checkRecords3 takes its else branch and matches the
        		// english or phonetic field.
        		checkRecords3(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
        		}
        		for(int j=1;j<(synRec+1);j++){
        			 for(int l=j+1;l<(synRec+1);l++){
           		String tempThaij = syn[j].getName().toLowerCase();
           		String tempThail = syn[l].getName().toLowerCase();
           		String tempEngl  = syn[l].getType().toLowerCase();
           		String tempEngj  = syn[j].getType().toLowerCase();
           		String tempTransl  = syn[l].getTrans().toLowerCase();
           		String tempTransj  = syn[j].getTrans().toLowerCase();
           		String tempPhonl  = syn[l].getPhon().toLowerCase();
           		String tempPhonj  = syn[j].getPhon().toLowerCase();
           		     if(tempThaij.compareTo(tempThail)>0){
                    syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                    syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                        
           		     } 
        			 }
                }
    			 // Three rows per match: name, type and translation.
    			 final String[] arrayList = new String[synRec*3];

        		 for(int j=1;j<(synRec+1);j++){
        			 arrayList[j*3-3] = syn[j].getName();
        			 arrayList[j*3-2] = "   " + syn[j].getType();
        			 arrayList[j*3-1] = "   " + syn[j].getTrans();
                    } 
        	 
        		 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        		     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        		    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        		                      "fonts/jomolhari.ttf");  
        		    	  
        		    	  //Get the current item from ListView
        		          View view = super.getView(position, convertView, parent);

        		          // You can also customize Views in the list item such as TextView
        		          TextView tv = (TextView)view;
        		         
        		          tv.setTypeface(hindi);
        		          tv.setTypeface(hindi, Typeface.ITALIC);
        		          tv.setTextColor(Color.BLACK);
        		          tv.setBackgroundColor(Color.LTGRAY); 
        		          
        		         return view;
        		     }
        		 });
        	 
              return;
           } else if(position%2==0){
        	   
        	   // Learn off, non-Thai results, even row: a name row of the name/phonetic pairs. It
        	   // is used untrimmed, as name rows carry no indent.
        	   String t = list.getItemAtPosition(position).toString();
               synRec=0;
               int m;
        		for(m=0;m<Menu.num;m++){               			
        			Menu.dicRec[m].getAll();
        		// Exact match on the english or phonetic field while lingo is "eng".
        		checkRecords2(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
        		}
        		for(int j=1;j<(synRec+1);j++){
        			 for(int l=j+1;l<(synRec+1);l++){
           		String tempThaij = syn[j].getName().toLowerCase();
           		String tempThail = syn[l].getName().toLowerCase();
           		String tempEngl  = syn[l].getType().toLowerCase();
           		String tempEngj  = syn[j].getType().toLowerCase();
           		String tempTransl  = syn[l].getTrans().toLowerCase();
           		String tempTransj  = syn[j].getTrans().toLowerCase();
           		String tempPhonl  = syn[l].getPhon().toLowerCase();
           		String tempPhonj  = syn[j].getPhon().toLowerCase();
           		     if(tempThaij.compareTo(tempThail)>0){
                    syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                    syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                        
           		     } 
        			 }
                }
        		 // An English search shows three rows per match; any other lingo shows two.
        		 if(lingo=="eng") {
    			 final String[] arrayList = new String[synRec*3];

        		 for(int j=1;j<(synRec+1);j++){
        			 arrayList[j*3-3] = syn[j].getName();
        			 arrayList[j*3-2] = "   " + syn[j].getType();
        			 arrayList[j*3-1] = "   " + syn[j].getTrans();
                    } 
        	 
        		 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        		     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        		    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        		                      "fonts/jomolhari.ttf");  
        		    	  
        		    	  //Get the current item from ListView
        		          View view = super.getView(position, convertView, parent);

        		          // You can also customize Views in the list item such as TextView
        		          TextView tv = (TextView)view;
        		         
        		          tv.setTypeface(hindi);
        		          tv.setTypeface(hindi, Typeface.ITALIC);
        		          tv.setTextColor(Color.BLACK);
        		          tv.setBackgroundColor(Color.LTGRAY); 
        		          
        		         return view;
        		     }
        		 });
        	 
              return;
        		 }
        		 else{
    			 // Two-row form with the type lower-cased.
    			 final String[] arrayList = new String[synRec*2];

        		 for(int j=1;j<(synRec+1);j++){
        			 arrayList[j*2-2] = syn[j].getName();
        			 arrayList[j*2-1] = "   " + syn[j].getType().toLowerCase();
                    } 
        	 
        		 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        		     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        		    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        		                      "fonts/jomolhari.ttf");  
        		    	  
        		    	  //Get the current item from ListView
        		          View view = super.getView(position, convertView, parent);

        		          // You can also customize Views in the list item such as TextView
        		          TextView tv = (TextView)view;
        		         
        		          tv.setTypeface(hindi);
        		          tv.setTypeface(hindi, Typeface.ITALIC);
        		          tv.setTextColor(Color.BLACK);
        		          tv.setBackgroundColor(Color.LTGRAY); 
        		          
        		         return view;
        		     }
        		 });
        	 
              return;
        		 }
           } else {
        	   
        	   // Learn off, non-Thai results, odd row: the phonetic row of a word, which is
        	   // trimmed and matched against the other side of the records.
        	   String t = list.getItemAtPosition(position).toString();
               t = t.trim();
               synRec=0;
               int m;
        		for(m=0;m<Menu.num;m++){               			
        			Menu.dicRec[m].getAll();
        		// While lingo is "eng" this matches the roman, hiri or thai fields, one of which
        		// is the phonetic text shown in the main list.
        		checkRecords3(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4,t);
        		}
        		for(int j=1;j<(synRec+1);j++){
        			 for(int l=j+1;l<(synRec+1);l++){
           		String tempThaij = syn[j].getName().toLowerCase();
           		String tempThail = syn[l].getName().toLowerCase();
           		String tempEngl  = syn[l].getType().toLowerCase();
           		String tempEngj  = syn[j].getType().toLowerCase();
           		String tempTransl  = syn[l].getTrans().toLowerCase();
           		String tempTransj  = syn[j].getTrans().toLowerCase();
           		String tempPhonl  = syn[l].getPhon().toLowerCase();
           		String tempPhonj  = syn[j].getPhon().toLowerCase();
           		     if(tempThaij.compareTo(tempThail)>0){
                    syn[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
                    syn[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
                        
           		     } 
        			 }
                }
        		 // An English search shows two rows per match here; any other lingo shows three.
        		 if(lingo=="eng") {
    			 final String[] arrayList = new String[synRec*2];

        		 for(int j=1;j<(synRec+1);j++){
        			 arrayList[j*2-2] = syn[j].getName();
        			 arrayList[j*2-1] = "   " + syn[j].getType().toLowerCase();
                    } 
        	 
        		 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        		     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        		    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        		                      "fonts/jomolhari.ttf");  
        		    	  
        		    	  //Get the current item from ListView
        		          View view = super.getView(position, convertView, parent);

        		          // You can also customize Views in the list item such as TextView
        		          TextView tv = (TextView)view;
        		         
        		          tv.setTypeface(hindi);
        		          tv.setTypeface(hindi, Typeface.ITALIC);
        		          tv.setTextColor(Color.BLACK);
        		          tv.setBackgroundColor(Color.LTGRAY); 
        		          
        		         return view;
        		     }
        		 });
        	 
              return;
        		 }
        		 else{
    			 // Three rows per match: name, type and translation.
    			 final String[] arrayList = new String[synRec*3];

        		 for(int j=1;j<(synRec+1);j++){
        			 arrayList[j*3-3] = syn[j].getName();
        			 arrayList[j*3-2] = "   " + syn[j].getType();
        			 arrayList[j*3-1] = "   " + syn[j].getTrans();
                    } 
        	 
        		 list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        		     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        		    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        		                      "fonts/jomolhari.ttf");  
        		    	  
        		    	  //Get the current item from ListView
        		          View view = super.getView(position, convertView, parent);

        		          // You can also customize Views in the list item such as TextView
        		          TextView tv = (TextView)view;
        		         
        		          tv.setTypeface(hindi);
        		          tv.setTypeface(hindi, Typeface.ITALIC);
        		          tv.setTextColor(Color.BLACK);
        		          tv.setBackgroundColor(Color.LTGRAY); 
        		          
        		         return view;
        		     }
        		 });
        	 
              return;
        		 }
           }
           }
           } 
        ); // list item click listener
        
        // Tapping any row of the second list only hides it. Its contents stay until the next tap
        // on the main list replaces them.
        list2.setOnItemClickListener( new AdapterView.OnItemClickListener(){
        	public void onItemClick( AdapterView<?> parent, View view, int position,long id ) { 
        	     list2.setVisibility(View.INVISIBLE);
        	}		
       	}); 
        
        // Quit tries the ad first and then closes the activity. The static results stay behind for
        // the next instance.
        quit.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		// showAd is a no-op when the ad has not finished loading, so Quit never waits for
        		// it.
        		showAd();
     	        finish();
        	}
        });
        
        english.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        	    // The keyboard is hidden through the query box's window token before the results
        	    // are shown.
        	    InputMethodManager imm = (InputMethodManager)getSystemService(
        	    	      Context.INPUT_METHOD_SERVICE);
        	    	imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        	    	// The second list is hidden so that results of an earlier tap don't cover the
        	    	// new search.
        	    	list2.setVisibility(View.INVISIBLE);
        	    	
        	    	// The query is stored in the static field because checkRecords reads it from
        	    	// there during the scan.
        	    	searchText = search.getText().toString();
        	    	
        	        //lower-case and trim the search text
        	       
        	        searchText = searchText.toLowerCase();
        	        // Lower-casing and trimming give the comparisons in checkRecords a normalised
        	        // query; an input of only spaces becomes empty and is ignored.
        	        searchText = searchText.trim();
        	        
        	    	// An empty query leaves the main list unchanged and still showing the previous
        	    	// results, and leaves the counters and lingo that they were made with.
        	    	if (searchText.length()!=0) {
        	    	// Counts are reset only for a real query. found keeps its old objects past
        	    	// index 0, but only slots up to the new foundRec are read.
        	    	foundRec=0;
        	        tot = 0;
        			// lingo is set before the scan because checkRecords picks the fields to match
        			// and the record layout from it.
        			lingo="eng";

        	    		int m;
        	    		// Each record is loaded and then checked. Matches build up in found until
        	    		// the 499-entry limit in checkRecords is reached.
        	    		for(m=0;m<Menu.num;m++){
        	    			//Load all fields of this record
        	    			Menu.dicRec[m].getAll();
        	    		checkRecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
        	    		}
        	    		
        	    		// Exchange sort by where the query first occurs in each name: earlier
        	    		// occurrences come first, and a name that does not contain the query gives
        	    		// -1 and goes to the top. For query "ar", names car (1), art (0) and bat
        	    		// (-1) end up as bat, art, car.
        	    		for(int j=1;j<(foundRec+1);j++){
            	   			 for(int l=j+1;l<(foundRec+1);l++){
            	   		String tempThaij = found[j].getName().toLowerCase();
            	   		String tempThail = found[l].getName().toLowerCase();
            	   		String tempEngl  = found[l].getType().toLowerCase();
            	   		String tempEngj  = found[j].getType().toLowerCase();
            	   		String tempTransl  = found[l].getTrans().toLowerCase();
            	   		String tempTransj  = found[j].getTrans().toLowerCase();
            	   		String tempPhonl  = found[l].getPhon().toLowerCase();
            	   		String tempPhonj  = found[j].getPhon().toLowerCase();
            	   		     // Swapped entries are rebuilt lower-cased with an empty fifth field,
            	   		     // as in the sorts of the tap handler.
            	   		     if(tempThaij.indexOf(searchText)>tempThail.indexOf(searchText)){
            	               found[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
            	               found[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
            	                    
            	   		     } 
                   			 }
            	        }
        	    		
        	    		// Truncation comes after the sort, so the 40 names kept are the ones that
        	    		// sort first.
        	    		if(foundRec>40)foundRec=40; //truncate the list at 40
        	    		// With Learn on, each word gets three rows, so later taps take the
        	    		// modulo-3 branches; with it off, pairs are used and the even/odd branches
        	    		// apply.
        	    		if(learn.isChecked()){
        	    		itemCount = foundRec*3;
        	           }
        	    		else itemCount = foundRec*2;
        	    		//Set the initial array for the list view
        	            String[] arrayList = new String[itemCount];
        	    		
        	           if(learn.isChecked()){
        	        	 //Three rows per word: name, type, translation
        		        	for(int j=1;j<(foundRec+1);j++){
		        	        	// Word j takes rows 3j-3 to 3j-1: name, indented type, indented
		        	        	// translation.
		        	        	arrayList[j*3-3] = found[j].getName().toLowerCase();
		        	        	arrayList[j*3-2] = "      " + found[j].getType();
		        	        	arrayList[j*3-1] = "      " + found[j].getTrans();
		        		} 
		             } else {  //Otherwise name and phonetic pairs
		            	for(int j=1;j<(foundRec+1);j++){
		             	arrayList[j*2-2] = found[j].getName().toLowerCase();
		             	arrayList[j*2-1] = "   " + found[j].getPhon();
		            } 	
        	        }    	
        		
		             //Directions for the adapter that sets the array into the list
		             
		             list.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
		           	     // Same per-row font adapter as in onCreate, so a recreated screen and a
		           	     // fresh search look alike.
		           	     public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

		           	    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
		           	                      "fonts/jomolhari.ttf");  
		                	
		           	    	  
		           	    	  //Get the current item from ListView
		                	  View view = super.getView(position, convertView, parent);

		                	  // You can also customize Views in the list item such as TextView
		                	  TextView tv = (TextView)view;
		                	  tv.setTypeface(hindi);

                          return view;
		           	     }
		           	 });    		
        		
        	    } //clicked check for search
        	} //final onClick
             }); // english button onClickListener
        
       // Same flow as the English button, but lingo is "thai", the matches are sorted twice, and
       // the rows are always name/translation pairs.
       thai.setOnClickListener(new View.OnClickListener(){
           	public void onClick(View v){
        	    InputMethodManager imm = (InputMethodManager)getSystemService(
        	    	      Context.INPUT_METHOD_SERVICE);
        	    	imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        	    	list2.setVisibility(View.INVISIBLE);
        	    	
        	    	searchText = search.getText().toString();
        	    	
        	        //lower-case and trim the search text
        	       
        	        searchText = searchText.toLowerCase();
        	        searchText = searchText.trim();
        	        
        	        // An empty query leaves the previous results and lingo in place, as with the
        	        // English button.
        	        if (searchText.length()!=0) {
        	    	foundRec=0;
        			// With lingo set to "thai", checkRecords matches the thai, roman and hiri
        			// fields and stores hiri as the name.
        			lingo="thai";

        	    		int m;
        	    		for(m=0;m<Menu.num;m++){
        	    			//Load all fields of this record
        	    			Menu.dicRec[m].getAll();
        	    		checkRecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3,WordRec.str4);
        	    		}
        	    		
        	    		// First pass: alphabetical order of the lower-cased names, using the same
        	    		// exchange sort as the tap handler.
        	    		for(int j=1;j<(foundRec+1);j++){
              	   			 for(int l=j+1;l<(foundRec+1);l++){
              	   		String tempThaij = found[j].getName().toLowerCase();
              	   		String tempThail = found[l].getName().toLowerCase();
              	   		String tempEngl  = found[l].getType().toLowerCase();
              	   		String tempEngj  = found[j].getType().toLowerCase();
              	   		String tempTransl  = found[l].getTrans().toLowerCase();
              	   		String tempTransj  = found[j].getTrans().toLowerCase();
              	   		String tempPhonl  = found[l].getPhon().toLowerCase();
              	   		String tempPhonj  = found[j].getPhon().toLowerCase();
              	   		     if(tempThaij.compareTo(tempThail)>0){
              	               found[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
              	               found[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
        
              	   		     } 
                      }
              }
        	    		
        	    		// Second pass: reorders by where the query first occurs in each name, as
        	    		// for English searches. Names that don't contain the query (index -1) move
        	    		// to the front.
        	    		for(int j=1;j<(foundRec+1);j++){
            	   			 for(int l=j+1;l<(foundRec+1);l++){
            	   		String tempThaij = found[j].getName().toLowerCase();
            	   		String tempThail = found[l].getName().toLowerCase();
            	   		String tempEngl  = found[l].getType().toLowerCase();
            	   		String tempEngj  = found[j].getType().toLowerCase();
            	   		String tempTransl  = found[l].getTrans().toLowerCase();
            	   		String tempTransj  = found[j].getTrans().toLowerCase();
            	   		String tempPhonl  = found[l].getPhon().toLowerCase();
            	   		String tempPhonj  = found[j].getPhon().toLowerCase();
            	   		     if(tempThaij.indexOf(searchText)>tempThail.indexOf(searchText)){
            	               found[j]= new WordRec(tempThail,tempEngl,tempTransl,tempPhonl,"");
            	               found[l]= new WordRec(tempThaij,tempEngj,tempTransj,tempPhonj,""); 
            	                    
            	   		     } 
                   			 }
            	        }
        	    		
        	    		// The cap applies after both sorts; onCreate caps the restored count again
        	    		// to the same limit.
        	    		if(foundRec>40)foundRec=40; //truncate the list at 40
        	    		
        	    		//Set the initial array for the list view
        	            String[] arrayList = new String[foundRec*2];
        	    		
        	    		//Push in name and translation pairs
        	    		for(int j=1;j<(foundRec+1);j++){
        	    			arrayList[j*2-2] = found[j].getName().toLowerCase();
        	    		    // The translation is trimmed and given a three-space indent; the tap
        	    		    // handler trims the indent off again before matching.
        	    		    arrayList[j*2-1] = "   " + found[j].getTrans().trim();
        	    	    }
        	    		
        	    		//Directions for the adapter that sets the array into the list
       
        	    		list.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
        	    		      public View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {

        	    		           	    	  Typeface hindi = Typeface.createFromAsset(getAssets(), 
        	    		           	                      "fonts/jomolhari.ttf");  
        	    		                	
        	    		           	    	  
        	    		           	    	  //Get the current item from ListView
        	    		                	  View view = super.getView(position, convertView, parent);

        	    		                	  // You can also customize Views in the list item such as TextView
        	    		                	  TextView tv = (TextView)view;
        	    		                	  tv.setTypeface(hindi);
        	    		           	         return view;
        	    		           	     }
        	    	  });   
        	    } //clicked check for search              		
        	} //final onClick
           }); // thai button onClickListener
        
    }
    
    /**
     * Adds the record to found when it matches the query for the current lingo; record fields come
     * in as english, phonetic, thai, roman, hiri. Queries of three or more characters match as
     * substrings in any searched field. Shorter queries need an exact match on one field (phonetic
     * for "eng", hiri otherwise) or a substring in the others.
     */
    private static void checkRecords(String english, String phonetic, String thai, String roman, String hiri){
        
		// Stops adding once 499 records are stored. Because found is filled from slot 1, the
		// highest index written is 499.
		if(foundRec<499 ) { 
	        
			// With Learn on and lingo "thai", the phonetic value takes english's place, so the
			// stored translation of a Thai match becomes the phonetic field.
			if(learn.isChecked()&&lingo=="thai")english=phonetic; //search the 2nd field instead
		//Longer search strings may match anywhere in the fields
			if (searchText.length()>2){
				// English search: the record's english or phonetic field must contain the query.
				if(lingo=="eng"){
			// check each field for the search text
			 if (english.indexOf(searchText)!=-1||phonetic.indexOf(searchText)!=-1) {
				 foundRec++;
	             // English-side layout: name english, type thai, translation roman, phonetic hiri.
	             found[foundRec] = new WordRec(english,thai,roman,hiri,""); 
		       }
				} else {
						// Thai search: the thai, roman or hiri field must contain the query.
						if(thai.indexOf(searchText)!=-1||roman.indexOf(searchText)!=-1||hiri.indexOf(searchText)!=-1) {
							foundRec++;
				             // Thai-side layout: name hiri, type thai, translation english,
				             // phonetic phonetic.
				             found[foundRec] = new WordRec(hiri,thai,english,phonetic,""); 
					       }		
				}
			} // search string length >2
			     // Queries of one or two characters, the complement of the block above, so a
			     // record is added at most once per call. For "ab" in English, phonetic must equal
			     // "ab", while an english field such as "table" matches by containing it.
			     if (searchText.length()<3){
			    		if(lingo=="eng"){
			    			if(searchText.equals(phonetic)||english.indexOf(searchText)!=-1){
					    		 foundRec++;
					             found[foundRec] = new WordRec(english,thai,roman,hiri,""); 
					    	}
			    		} else {
			    		// For a short Thai-side query, hiri must equal the query, or thai or roman
			    		// must contain it.
			    		if(searchText.equals(hiri)||thai.indexOf(searchText)!=-1||roman.indexOf(searchText)!=-1){
					    		 foundRec++;
					             found[foundRec] = new WordRec(hiri,thai,english,phonetic,""); 
					    	}
			    		}
			     }
			
		} // foundRec check on limits
	}        
    /**
     * Tap lookup on the tapped row's own side. With lingo "eng", tcheck must equal the english or
     * phonetic field; otherwise it must equal roman, hiri or thai. Matches go to syn with no upper
     * bound check on synRec.
     */
    private static void checkRecords2(String english, String phonetic, String thai, String roman, String hiri,String tcheck){
   
		if(lingo=="eng"){
			 if (tcheck.equals(english)||tcheck.equals(phonetic)) {
				 synRec++;
	             // Stored with the other side as name: name hiri, type thai, translation roman,
	             // then english and phonetic.
	             syn[synRec] = new WordRec(hiri,thai,roman,english,phonetic); 
		       }
				} else {
						if(tcheck.equals(roman)||tcheck.equals(hiri)||tcheck.equals(thai)) {
							synRec++;
				             // Stored with the English side as name: name english, type phonetic,
				             // translation hiri, then thai and roman.
				             syn[synRec] = new WordRec(english,phonetic,hiri,thai,roman); 
					       }		
			
				}
		
	}        
    /**
     * Mirror of checkRecords2 for detail rows: the sides matched and the field orders stored are
     * swapped for each lingo.
     */
    private static void checkRecords3(String english, String phonetic, String thai, String roman, String hiri,String tcheck){
    	   
		if(lingo=="eng"){
			 if (tcheck.equals(roman)||tcheck.equals(hiri)||tcheck.equals(thai)) {
				 synRec++;
	             // With lingo "eng" the tapped detail text is matched on roman, hiri or thai. The
	             // English-side fields lead in the stored record.
	             syn[synRec] = new WordRec(english,phonetic,hiri,thai,roman); 
		       }
				} else {
						if(tcheck.equals(english)||tcheck.equals(phonetic)) {
							synRec++;
				             // For other lingo the tapped text is matched on english or phonetic,
				             // and hiri leads in the stored record.
				             syn[synRec] = new WordRec(hiri,thai,roman,english,phonetic); 
					       }		
			
				}
		
	}
	/**
	 * Shows the interstitial only if it has finished loading; otherwise nothing happens and the
	 * caller goes on.
	 */
	private void showAd()
	{
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}
}

/*
 * Keeps one game as a Board holding the live position and a GameData record of moves, comments and
 * header fields, and loads, replays, transforms, exports and scores that pair. Each loader splits
 * its text on CRLF into moves.history, builds a format helper around this object, walks the lines
 * to fill the record, and finally clears the history list. Play and replay both go through
 * placeStone, which writes the cell, resolves captures, refuses placements that isLegalMove flags
 * or that retake a ko at once, and advances board.moveNumber. Because of this, undoMove and
 * setResultType rebuild a position by resetting the board and replaying from the first slot. The
 * flips and the transpose rewrite cells, recorded moves, variation cells and board history
 * together through the boardBackup scratch grid, while exportXgf and buildResultText read the
 * record and the board counts back out.
 */
package com.weltedor.config;

import com.weltedor.powerbadukbd.BoardView2;
import com.weltedor.powerbadukbd.GameScreen2;
import com.weltedor.powerbadukbd.GoBoardView;

/**
 * 바둑의 규칙 및 에디팅기능을 담당하는 클래스 
 */
public final class GoGame
{
	/** 바둑판 상태와 착수 규칙을 처리한다. */
	 public Board board;
	 /** 바둑의 기보정보 (파일 또는 수 데이터)를 담는다. */
	 public GameData moves;
	 /**
	  * setProblemSource and setRecordSource each null the other link, so after either setter only
	  * one of the two view links is set; updateStatus and refreshSources skip whichever is null.
	  */
	 public GoBoardView problemSource = null;
	 public BoardView2 recordSource = null;
	 /**
	  * Independent of the two view links: setting it clears neither, and updateStatus and
	  * refreshSources notify it whenever it is non-null.
	  */
	 public GameScreen2 markSet = null;
	 /** 결과계산된 내역글을 담는다. */
	 String resultText;
	 /** SGF 기보를 읽은 경우 true 로 설정된다. */
	 public boolean recordMode;
	 /** 로딩된 기보의 파일유형 */
	 public int formatVersion;
	 /**
	  * Scratch results of buildResultText, overwritten on every call and read nowhere else in this
	  * class.
	  */
	 double blackScore,whiteScore,scoreDiff;
	 /**
	  * tempValue is swap scratch for transpose; replayCount holds the target move count while
	  * undoMove replays.
	  */
	 int tempValue,replayCount;
	 /** 바둑판 구성현황 백업 */
	 public int[][] boardBackup;
	 /**
	  * Static, so setTimeLimited on any instance changes it for every instance, while limitMode
	  * stays per instance.
	  */
	 public static boolean timeLimited = false;
	 /**
	  * Either 0 or 3 through setTimeLimited; placeStone drops the ko test near the end of the
	  * record only when this is 0.
	  */
	 public int limitMode;
	 /** 결과 계산방식 */
	 public int resultType;
	
	public GoGame()
	{
		// Sized with the same bound the transforms use for board.cells, so every index they touch
		// is in range.
		boardBackup = new int[AppConstants.boardSize][AppConstants.boardSize];
		// The Board receives this instance; placeStone later reads limitMode and moves.size back
		// through board.game.
		board = new Board(this);
		moves = new GameData();
		limitMode = 0;
		resultType = 0;
	}

	/**
	 * Switching to a record view drops any problem view, so later refreshes reach only this one.
	 */
	public final void setRecordSource(BoardView2 src)
	{
		recordSource = src;
		problemSource = null;
	}

	public final void setMarkSet(GameScreen2 src)
	{
		markSet = src;
	}

	/**
	 * Mirror of setRecordSource: attaching a problem view detaches the record view.
	 */
	public final void setProblemSource(GoBoardView src)
	{
		problemSource = src;
		recordSource = null;
	}

	/**
	 * 	- 기보로딩중 현재까지 저장될 기보데이터를 초기화
	 *  - 기보읽은뒤 해설 및 계산등을 할 기보데이터를 준비
 	 *  - 지원형식 : XGF 타입
	 */
	public final void loadXgf(String xgf)
	{
		// Set before the helper reads the first entry; the prefix test below then overwrites the
		// version through xcon.game with 1 or 2, and getComment treats any non-zero version as
		// offset by moves.index.
		formatVersion = 2;
		moves.reset();
		// The pattern is a backslash-escaped carriage return followed by a line feed, so the text
		// is cut at each CRLF pair; "A\r\nB" gives two lines, and a lone LF stays inside its line.
		String[] moveTokens = xgf.split("\\\r\n");
		for(int i=0;i<moveTokens.length;i++)
	       	moves.history.add(moveTokens[i]);
		
		// The helper is built after moves.history is filled so it can see the split lines; count
		// is the current section code and limit the next free slot for main and answer moves.
		GameExporter xcon = new GameExporter(this);
		xcon.count = 0;
		xcon.limit = 0;
		// The first entry picks the format version: a four-character prefix of ";VJF" gives 1,
		// anything else 2. A first entry shorter than four characters makes substring throw.
		xcon.date = (String) xcon.entries.get(0);
		
		if (xcon.date.substring(0, 4).equals(";VJF"))
			xcon.game.formatVersion = 1;
		else
			xcon.game.formatVersion = 2;

		// value collects characters between delimiters and is reset only at ';', so every ']'
		// tests all text gathered since the last ';', including the CRLF appended to each line.
		String value = "";
		for(int x=0;x<xcon.board.history.size();x++)
	    {	
	         // Re-appending CRLF keeps the line breaks of multi-line comment values, which case 3
	         // later collapses from doubled to single.
	         xcon.date = xcon.board.history.get(x) + "\r\n";
	         int textLength  = xcon.date.length();

	         if (textLength > 0)
	         {
	            for (int i = 0; i < textLength; i++)
	            {
	               char ch = xcon.date.charAt(i);
	               // ';' starts a new token, '[' is dropped, ']' interprets the pending token, and
	               // every other character is appended to it.
	               switch(ch)
	               {
                  	case ';':
                	  {
                		value = "";
                	    break;
                	  }
                  	case '[':
                	  {
                		  break;
                	  }
                  	case ']':
                  	 {
                  		 // Set only by END, so the section dispatch below is skipped for that
                  		 // token.
                  		 boolean sectionEnd = false;
                  		 // The marker tests run in this fixed order and the first hit wins, so a
                  		 // token holding several markers is classed by the earliest matching test.
                  		 if(value.indexOf("INF") >=0)
                  		  {
                  			 xcon.count = 3;
                  		  }
                  		  else if(value.indexOf("MAI") >=0)
                		  {
                			  xcon.count = 1;
                		  }
                		  else if(value.indexOf( "ANS") >=0)
                		  {
                			  xcon.count = 2;
                			  // Marks where the answer section starts in the shared slot
                			  // numbering; with limit at 40 the answer's first entry goes to slot
                			  // 40 and index becomes 40.
                			  xcon.board.index = xcon.limit; //본보기로 표시
                		  }
	                      else if(value.indexOf("ADD") >=0)
	                      {
	                    	  // ADD opens a new variation whose starting move is the text after
	                    	  // the first '=', so "ADD=12" gives row 12. The previous variation,
	                    	  // if any, is closed first by storing its entry count scoreB in
	                    	  // column.
	                    	  xcon.count = 4;
	                    	  String[] xgfToken = value.split("\\=");
	                    	  if(xcon.board.scoreA >0)
	                    	  {
	                              Cell cs = xcon.board.getItem(xcon.board.scoreA-1);
	                              cs.column = xcon.board.scoreB;
	                    	  }
	                    	  Cell cc = new Cell();
	                    	  cc.row = Integer.parseInt(xgfToken[1]);
	                    	  xcon.board.addItem(cc);
	                    	  // scoreA counts variations and always points one past the newest;
	                    	  // scoreB restarts at zero to count entries of the new one.
	                    	  xcon.board.scoreA++;
	                    	  xcon.board.scoreB = 0;
	                      }
                		  else if( value.indexOf("END") >=0)
                		  {
                			  // END returns to no section, so following tokens are ignored until
                			  // another marker chooses one.
                			  xcon.count = 0;
                			  sectionEnd = true;
                		  }
	                	  else if (value.indexOf("QUI") >=0)
	                      {
	                          // QUI stops reading at once: the open variation is closed, the
	                          // record size is set to the slot count, and the line list is cleared
	                          // before returning, the same cleanup done after the loop.
	                          if(xcon.board.scoreA > 0)
	                          {
	                       	      Cell last = xcon.board.getItem(xcon.board.scoreA - 1);
	                       	      last.column = xcon.board.scoreB;
	                          }
	                          xcon.board.size = xcon.limit;
	                          xcon.count = 0;
	                          // 기보 끝: 읽기를 마친다
	                          moves.history.clear();
	                          return;
	                      }

                  		 if(!sectionEnd)
                  		 {
		                  // Dispatch on the section chosen by the latest marker; section 0 ignores
		                  // tokens.
		                  switch(xcon.count)
		                  {
	                        case 3:  //바둑판 정보
	                        	// A comment token "C(n)=text" stores text under move n: for
	                        	// "C(12)=good", splitting on ')' gives "12" and splitting on '='
	                        	// gives "good", which lands in texts[12] with doubled CRLF
	                        	// collapsed.
	                        	if(value.indexOf("C(") >=0)
	                        	{
	                        		xcon.info = value.substring(value.indexOf("C(") + 2);
	                        		xcon.header = xcon.info.split("\\)");
	                        		xcon.data = xcon.header[0];
	                        		int rowIndex2 = Integer.parseInt(xcon.data);
	                        		xcon.header = xcon.info.split("\\=");
	                        		xcon.board.texts[rowIndex2] = xcon.header[1].replace("\r\n\r\n","\r\n");
		                    	}
		                        // A title token keeps the text between the first and second '=' in
		                        // the record's url field.
		                        if(value.indexOf("TIT") >=0)
		                        {
		                        	xcon.header = value.split("=");
		                        	xcon.board.url = xcon.header[1];
		                        }
		                        break;
	                        case 1: // 주기보
		                 	    // While the accumulated token still contains the MAI marker
		                 	    // nothing is stored; otherwise a "stone,row,col" token fills the
		                 	    // next slot.
		                 	    if(value.indexOf("MAI") >=0)
		                        {
		                     	   xcon.count = 1;
		                        }
		                        else
		                        {
		                        	xcon.info = value;
		                        	xcon.header = xcon.info.split("\\,");
	                                // For "1,3,15" slot limit gets stone 1 at row 3, column 15;
	                                // limit and size then advance together.
	                                xcon.board.valuesOf[xcon.limit] = Integer.parseInt(xcon.header[0]);
	                                xcon.board.rowsOf[xcon.limit] = Integer.parseInt(xcon.header[1]);
	                                xcon.board.colsOf[xcon.limit] = Integer.parseInt(xcon.header[2]);
	                                xcon.limit++;
	                        	    xcon.board.size++;
		                        }
		                        break;
	                          case 2: //본보기
	                        	  // Answer moves use the same arrays and slot counter as the main
	                        	  // line, so their numbering continues straight after it.
	                        	  if(value.indexOf("ANS") >=0)
	                              {
	                            	  break;
	                              }
	                              else
	                              {
		                              xcon.info = value;
			                          xcon.header = xcon.info.split("\\,");
	                                  xcon.board.valuesOf[xcon.limit] = Integer.parseInt(xcon.header[0]);
	                                  xcon.board.rowsOf[xcon.limit] = Integer.parseInt(xcon.header[1]);
	                                  xcon.board.colsOf[xcon.limit] = Integer.parseInt(xcon.header[2]);
	                                  xcon.limit++;
	                                  xcon.board.size++;
	                              }

	                              break;
	                          case 4: // 배석이나 변화도등의 수추가
		                          if( value.indexOf("ADD") >=0)
		                          {
		                              xcon.count = 4;
		                              break;
		                          }
		                          // Comments inside a variation are stored relative to its start:
		                          // for a variation starting at move 12, "C(14)=x" goes to
		                          // texts[2] of its cell.
		                          if(value.indexOf("C(") >=0)
		                          {
		                        		xcon.info = value.substring(value.indexOf("C(") + 2);
		                        		xcon.header = xcon.info.split("\\)");
		                        		xcon.data = xcon.header[0];
		                        		int rowIndex2 = Integer.parseInt(xcon.data);
		                        		xcon.header = xcon.info.split("\\=");
		                        		if(xcon.board.scoreA >0 )
		                        		{
		                        	        Cell cs = xcon.board.getItem(xcon.board.scoreA - 1);
		                        		    cs.cell.texts[rowIndex2 - cs.row] = xcon.header[1];
		                        		}
		                          }
		                          else
		                          {
		                              // Other tokens are "stone,row,col" entries appended at
		                              // scoreB of the newest variation; tokens seen before any ADD
		                              // are dropped because scoreA is still 0.
		                              if(xcon.board.scoreA > 0)
		                              {
		                                  Cell cs = xcon.board.getItem(xcon.board.scoreA-1);
		                                  xcon.info = value;
		                                  xcon.header = xcon.info.split("\\,");
		                                  cs.cell.valuesOf[xcon.board.scoreB] = Integer.parseInt(xcon.header[0]);
		                                  cs.cell.rowsOf[xcon.board.scoreB]= Integer.parseInt(xcon.header[1]);
		                                  cs.cell.colsOf[xcon.board.scoreB]= Integer.parseInt(xcon.header[2]);
		                                  xcon.board.scoreB++;
		                           	  }
		                          }
		                          break;
	                          default:
	                        	  break;
		                  }
                  		 }
	                     break;
                  	 }
                    default:
                    {
                        value += ch;
                        break;
                    }
               }
            }
        }
    }
    // Closes the last open variation when the text ends without QUI, so its column holds the entry
    // count the transforms loop over.
    if(xcon.board.scoreA > 0)
    {
        Cell last = xcon.board.getItem(xcon.board.scoreA - 1);
        last.column = xcon.board.scoreB;
    }
    // The split lines are only needed while parsing; once they are cleared, the record's arrays
    // alone hold the loaded game.
    moves.history.clear();
}

	/**
	 * 	- 기보로딩중 현재까지 저장될 기보데이터를 초기화
	 *  - 기보읽은뒤 해설 및 계산등을 할 기보데이터를 준비
 	 *  - 지원형식 : SGF 타입
	 */
	public final void loadSgf(String sgf)
	{
		// Version 0 makes getComment index comments directly by move number.
		formatVersion = 0;
		moves.reset();
		String[] moveTokens = sgf.split("\\\r\n");
		for(int i=0;i<moveTokens.length;i++)
	       	moves.history.add(moveTokens[i]);

		// Only this loader sets the flag true; the lined-record and GIB loaders set it false and
		// the XGF loader leaves it unchanged.
		recordMode = true;
		SgfReader reader = new SgfReader(this);
		reader.game.formatVersion = 0;
		reader.state = 0;
		String value = "";
		// True between '[' and ']', so parentheses inside property values are not taken as tree
		// structure.
		boolean inValue = false;
		lineLoop:
		for (int i = 0; i < reader.lines.size(); i++)
	    {
			reader.line = reader.lines.get(i);
			for (int j = 0; j < reader.line.length(); j++)
			{
	            char ch = reader.line.charAt(j);
	            // Any '[' sets the flag and any ']' clears it before the switch sees the
	            // character.
	            if (ch == '[' || ch == ']') inValue = ch == '[';
	            // a parenthesis inside [...] is part of the value, read as any other character
	            switch (inValue && (ch == '(' || ch == ')') ? 0 : ch)
	            {
	            	case '(':
	                {
                    	// depth counts open parentheses; once the block flag is set, getting back
                    	// to depth 0 ends the game tree and the labelled break stops reading all
                    	// remaining lines.
                    	reader.depth++;
                        if (reader.inBlock && reader.depth == 0)
                        {
                        	reader.finish();
                        	break lineLoop;
                        }
                        // The '(' itself is appended at every depth.
                        value += ch;
                        break;
	                }
	            	case ')':
                    {
                        reader.depth--;
                        if (reader.inBlock && reader.depth == 0)
                        {
                        	reader.finish();
                        	break lineLoop;
                        }
	            		// Closing back to depth 1 keeps the ')' in the pending text; closing a
	            		// deeper branch discards it, and tokens inside deeper branches never reach
	            		// addValue.
	            		if (reader.depth == 1)
	            			value += ch;
	            		else
	            			value = "";
	            		break;
                    }
	            	// The switch masks only parentheses, so these layout characters and ';' are
	            	// dropped wherever they appear, values included.
	            	case '\t':
	            	case '\n':
		            case '\f':
		            case '\r':
		            case ';':
			             break;
			       case ']':
			    	   {
			      	       // At depth 1 a closing bracket hands the whole pending token to the
			      	       // reader; for ";B[pd]" that token is "B[pd", since ';' was skipped and
			      	       // '[' appended.
			      	       if (reader.depth == 1)
			                {
			           	        reader.addValue(value);
			         	        value = "";
					       }
			               break;
			    	   }
			       default:
			    	   {
			             if (reader.depth == 1)
			             {
			                   value += ch;
			             }
			             break;
			    	   }
	            	}
	            }
	            // Each line end adds CRLF so multi-line values keep their breaks; the pending text
	            // can therefore begin with CRLF when a property starts on a new line.
	            value += "\r\n";
	        }
	        moves.history.clear();
	}

	/**
	 * 	- 기보로딩중 현재까지 저장될 기보데이터를 초기화
	 *  - 기보읽은뒤 해설 및 계산등을 할 기보데이터를 준비
 	 *  - 지원형식 : 줄바둑 형식
	 */
	public final void loadLinedRecord(String lineScript)
	{
		formatVersion = 0;
		moves.reset();
		String[] moveTokens = lineScript.split("\\\r\n");
		for(int i=0;i<moveTokens.length;i++)
	       	moves.history.add(moveTokens[i]);

		recordMode = false;
	    SgfWriter writer = new SgfWriter(this);
	    writer.game.formatVersion = 0;
	    // moveCount is the next slot for moves read from PM lines.
	    writer.moveCount = 0;
	    for(int i=0;i<writer.board.history.size();i++)
	    {
	        writer.gameName = (String) writer.board.history.get(i);
	        writer.gameName = writer.gameName.trim();
	        // Lines starting with "PM" carry moves: the fifth character picks the colour (B or b
	        // stores 1, W or w stores 2) and the next two give row then column through
	        // letterToIndex. Other letters store nothing, and a trimmed line shorter than seven
	        // characters makes charAt throw.
	        if(writer.gameName.indexOf("PM") == 0)
	        {
	            char matchValue  = writer.gameName.charAt(4);
	            if (matchValue == 'B' || matchValue == 'b')
	            {
	                writer.info = writer.gameName.substring(5);
	                int rowValue = SgfWriter.letterToIndex(writer.info.charAt(0));
	                int colValue = SgfWriter.letterToIndex(writer.info.charAt(1));
	                writer.board.setEntry(rowValue, colValue, 1, writer.moveCount);
	                writer.moveCount ++;
                    writer.board.size++;
	            }
	            if (matchValue  == 'W' || matchValue == 'w')
	            {
	                writer.info = writer.gameName.substring(5);
	                int rowValue = SgfWriter.letterToIndex(writer.info.charAt(0));
	                int colValue = SgfWriter.letterToIndex(writer.info.charAt(1));
	                writer.board.setEntry(rowValue, colValue, 2, writer.moveCount);
	                writer.moveCount ++;
                    writer.board.size++;
	            }
	        }
	        else
	        {
	            // Other lines are read by their position in the whole text, PM lines included:
	            // entry 2 author, 3 title, 4 url, 5 game type number, 8 language and 10 format,
	            // counting from 0.
	            if (i == 2) writer.board.author = writer.gameName;
	            if (i == 3) writer.board.title = writer.gameName;
	            if (i == 4) writer.board.url = writer.gameName;
	            if (i == 5)
	            {
	                  // Type 0 puts 6.5 komi in scale, 1 puts 0, and any other value is a handicap
	                  // count: scale 0, rowsCount set, and fixed stones placed. A non-numeric
	                  // entry makes parseInt throw.
	                  int numValue = Integer.parseInt(writer.gameName);
	                  if (numValue == 0)
	                  {
	                	  writer.board.scale = 6.5;
	                      writer.board.path = "호선 (덤 6.5)";
	                  }
	                  else if (numValue == 1)
	                  {
	                	  writer.board.scale = 0.0;
	                	  writer.board.path = "정선";
	                  }
	                  else
	                  {
	                  	  // Handicap stones go on the 0-based points 3, 9 and 15: 5 adds the
	                  	  // centre (9,9) to the four corners, 6 swaps the centre for two side
	                  	  // points, and 8 and 9 extend those sets. Counts outside 2 to 9 place no
	                  	  // stones but still set rowsCount and the label.
	                  	  writer.board.scale = 0.0;
	                  	  writer.board.rowsCount = numValue; //접바둑 점수
	                      int handiMax = writer.board.rowsCount;
	                      if (handiMax == 2) //2점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                      }
	                      if (handiMax == 3) //3점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                      }
	                      if (handiMax == 4) //4점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                    	  writer.addMove(15, 15);
	                      }
	                      if (handiMax == 5) //5점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                    	  writer.addMove(15, 15);
	                    	  writer.addMove(9, 9);
	                      }
	                      if (handiMax == 6) //6점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                    	  writer.addMove(15, 15);
	                    	  writer.addMove(3, 9);
	                    	  writer.addMove(15, 9);
	                      }
	                      if (handiMax == 7) //7점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                    	  writer.addMove(15, 15);
	                    	  writer.addMove(3, 9);
	                    	  writer.addMove(15, 9);
	                    	  writer.addMove(9, 9);
	                      }
	                      if (handiMax == 8) //8점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                    	  writer.addMove(15, 15);
	                    	  writer.addMove(3, 9);
	                    	  writer.addMove(15, 9);
	                    	  writer.addMove(9, 3);
	                    	  writer.addMove(9, 15);
	                      }
	                      if (handiMax == 9) //9점접바둑
	                      {
	                    	  writer.addMove(15, 3);
	                    	  writer.addMove(3, 15);
	                    	  writer.addMove(3, 3);
	                    	  writer.addMove(15, 15);
	                    	  writer.addMove(3, 9);
	                    	  writer.addMove(15, 9);
	                    	  writer.addMove(9, 3);
	                    	  writer.addMove(9, 15);
	                    	  writer.addMove(9, 9);
	                      }
	                      // The label joins the count with a fixed suffix, so 3 gives "3점 접바둑".
	                      writer.board.path = writer.board.rowsCount + "점 접바둑";
	                  }
	            }

	            if (i == 8)
	            {
	            	writer.board.language = writer.gameName;
	            }
	            if (i == 10)
	            {
	                // Only the text before the first '!' is kept as the format.
	                String[] sep = writer.gameName.split("\\!");
	                writer.board.format = sep[0];
	            }
	        }
	    }
	    moves.history.clear();
	}

	/**
	 * 	- 기보로딩중 현재까지 저장될 기보데이터를 초기화
	 *  - 기보읽은뒤 해설 및 계산등을 할 기보데이터를 준비
 	 *  - 지원형식 : GIB 형식
	 */
	public final void loadGib(String gib)
	{
		formatVersion = 0;
		moves.reset();
		String[] moveTokens = gib.split("\\\r\n");
		for(int i=0;i<moveTokens.length;i++)
	       	moves.history.add(moveTokens[i]);
	 
		recordMode = false;
		Recorder rct = new Recorder(this);
		rct.game.formatVersion = 0;
		rct.nextSlot = 0;
        // Holds the GAMEDUM value until GAMEGONGJE adds it to scale, so it only counts when its
        // line comes first.
        int komi = 0;
    
        for(int i=0;i<rct.data.history.size();i++)
		{
    		rct.label = (String) rct.data.history.get(i);
    		rct.label = rct.label.trim();
        	// A \HE line clears enabled; a later \GS line while enabled is false sets dirty, and
        	// only after that are INI and STO lines used.
        	if(rct.label.indexOf("\\HE") >=0)
        	{
	        	rct.enabled = false;
        	}
        	else
        	{
	        	if(!rct.enabled && rct.label.indexOf("\\GS") >=0)
 	            {
	        		rct.dirty = true;
 	            }
	        	else
	        	{
		        	  if(rct.dirty && rct.label.indexOf("INI") >=0)
		        	   {
 		                  String[] value2 = rct.label.split("\\s+");
 		            	  // The handicap count is the first character of the fourth
 		            	  // whitespace-separated field, so only one digit is read; a field "4"
 		            	  // gives four stones on the same points the lined-record loader uses.
 		            	  rct.data.rowsCount = Integer.parseInt(value2[3].substring(0,1));
 		            	  if(rct.data.rowsCount > 1) //접바둑 배석
 		            	  {
 		            		  int handiMax = rct.data.rowsCount;
		                      if (handiMax == 2) //2점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                      }
		                      if (handiMax == 3) //3점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                    	  rct.addEntry(3, 3);
		                      }
		                      if (handiMax == 4) //4점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                    	  rct.addEntry(3, 3);
		                    	  rct.addEntry(15, 15);
		                      }
		                      if (handiMax == 5) //5점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                    	  rct.addEntry(3, 3);
		                    	  rct.addEntry(15, 15);
		                    	  rct.addEntry(9, 9);
		                      }
		                      if (handiMax == 6) //6점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                    	  rct.addEntry(3, 3);
		                    	  rct.addEntry(15, 15);
		                    	  rct.addEntry(3, 9);
		                    	  rct.addEntry(15, 9);
		                      }
		                      if (handiMax == 7) //7점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                    	  rct.addEntry(3, 3);
		                    	  rct.addEntry(15, 15);
		                    	  rct.addEntry(3, 9);
		                    	  rct.addEntry(15, 9);
		                    	  rct.addEntry(9, 9);
		                      }
    		                  if (handiMax == 8) //8점접바둑
		                      {
		                    	rct.addEntry(15, 3);
		                    	rct.addEntry(3, 15);
		                    	rct.addEntry(3, 3);
		                    	rct.addEntry(15, 15);
		                    	rct.addEntry(3, 9);
		                    	rct.addEntry(15, 9);
		                    	rct.addEntry(9, 3);
		                    	rct.addEntry(9, 15);
		                      }
		                      if (handiMax == 9) //9점접바둑
		                      {
		                    	  rct.addEntry(15, 3);
		                    	  rct.addEntry(3, 15);
		                    	  rct.addEntry(3, 3);
		                    	  rct.addEntry(15, 15);
		                    	  rct.addEntry(3, 9);
		                    	  rct.addEntry(15, 9);
		                    	  rct.addEntry(9, 3);
		                    	  rct.addEntry(9, 15);
		                    	  rct.addEntry(9, 9);
		                      }
 		            	  }
		           	  }
		        	   // A STO line adds a move: field 3 is the colour ("1" black, "2" white),
		        	   // fields 4 and 5 are row and column, stored at nextSlot; any other colour
		        	   // value stores nothing.
		        	   if(rct.dirty && rct.label.indexOf("STO") >=0)
		        	   {
		                   String[] addValue = rct.label.split("\\s+");
		                   if (addValue[3].equalsIgnoreCase("1"))
		                   {
		                	   rct.pendingA = Integer.parseInt(addValue[4]);
			                   rct.pendingB = Integer.parseInt(addValue[5]);
			                   rct.pendingC = 1; //흑 착수
		                       rct.data.setEntry(rct.pendingA, rct.pendingB, rct.pendingC, rct.nextSlot);
		     	               rct.nextSlot ++;
		                       rct.data.size++;
		                   }
		                   else if (addValue[3].equalsIgnoreCase("2"))
		                   {
		                	   rct.pendingA = Integer.parseInt(addValue[4]);
			                   rct.pendingB = Integer.parseInt(addValue[5]);
			                   rct.pendingC = 2; //백 착수
		                       rct.data.setEntry(rct.pendingA, rct.pendingB, rct.pendingC, rct.nextSlot);
		     	               rct.nextSlot ++;
		                       rct.data.size++;
		                   }
		        	   }
		        	   else if(rct.label.indexOf("[GAMEWHITENAME" ) >= 0)
		               {
		        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
		                  String[] sep = rct.label.split("\\=");
		                  rct.description = sep[1];
		                  rct.data.author = rct.description;
		               }
		               else if(rct.label.indexOf("[GAMEBLACKNAME" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
			                  rct.data.title = rct.description;
		               }
		               else if(rct.label.indexOf("[GAMEPLACE" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
			                  rct.data.url = rct.description;
		               }
		               else if(rct.label.indexOf("[GAMEDATE" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
			                  rct.data.language = rct.description;
		               }
		               else if(rct.label.indexOf("[GAMERESULT" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
			                  rct.data.format = rct.description;
		               }
		               else if(rct.label.indexOf("[GAMECONDITION" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
			                  // Every ':' in the stored condition text becomes ','.
			                  rct.data.path = rct.description.replace(':',',');
		               }
		               else if(rct.label.indexOf("[GAMEDUM" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
	                          komi = Integer.parseInt(rct.description);
			               }
		               else if(rct.label.indexOf("[GAMEGONGJE" ) >= 0)
		               {
			        		  rct.label = rct.label.substring(0,rct.label.length() - 2);
			                  String[] sep = rct.label.split("\\=");
			                  rct.description = sep[1];
	                          int scaleValue = Integer.parseInt(rct.description);
	                          // scale is the deduction in tenths plus whole komi: GAMEGONGJE=65
	                          // after GAMEDUM=0 gives 6.5, and dividing by 10.0 keeps the
	                          // fraction.
	                          rct.data.scale = (scaleValue / 10.0d) + komi;
	                   }
               }
        	}
        }
        moves.history.clear();
    }
    
	/**
	 * Sets the static flag for every instance but limitMode only on this one; with 3 the ko test
	 * applies to every move, with 0 placeStone drops it near the record's end.
	 */
	public final void setTimeLimited(boolean value)
	{
    	if(value)
    	{
    		timeLimited = true;
    		limitMode = 3;
    	}
        else
        {
    		timeLimited = false;
    		limitMode = 0;
    	}
	}

	/**
	 * Clears both the live position and the loaded record, whereas resetBoard keeps the record so
	 * it can be replayed.
	 */
	public final void reset()
	{
		board.reset();
		moves.reset();
	}

	public final void resetBoard()
	{
		board.reset();
	}

	/**
	 * Transposes first, then mirrors columns, so a point (r,c) moves to (c, N-1-r) for board size
	 * N; on a 19-line board (3,15) goes to (15,15).
	 */
	public final void flipVertical()
	{
		this.transpose();
        // transpose leaves its result in boardBackup, so the grid is cleared again before being
        // reused as the mirror target.
        this.clearBoardBackup();
        for(int i = 0; i < AppConstants.boardSize; i++)
        {
            for(int j = 0;j < AppConstants.boardSize;j++)
            {
                if(board.cells[i][j] != AppConstants.stateEmpty )
                {
                	this.boardBackup[i][AppConstants.boardSize - 1 - j] = board.cells[i][j];
                }
            }
        }
        this.restoreBoard();
        for(int i=0;i<moves.size;i++)
        {
            moves.colsOf[i] =  AppConstants.boardSize - 1 - moves.colsOf[i];
        }
        // The last-stone marker follows the same mirror, so it stays on the stone that moved.
        board.lastStone.col = AppConstants.boardSize - 1 - board.lastStone.col;

        // Variation cells and board history use the literal 18, which equals boardSize - 1 only on
        // a 19-line board; r.column bounds each variation's stored entries.
        for(int i = 0;i < moves.scoreA;i++)
        {
            Cell r = moves.getItem(i);
            for(int k = 0; k < r.column; k++)
            {
            	r.cell.colsOf[k] =  18 - r.cell.colsOf[k];
            }
        }
         for(int j=0;j<board.history.size;j++)
         {
        	 board.history.cols[j] =  18 - board.history.cols[j];
         }
	}

	/**
	 * Transposes first, then mirrors rows, so (r,c) moves to (N-1-c, r); on a 19-line board (3,15)
	 * becomes (15,3) and then (3,3).
	 */
	public final void flipHorizontal()
	{
		this.transpose();
        this.clearBoardBackup();
        for(int i = 0; i < AppConstants.boardSize;i++)
            for(int j = 0; j < AppConstants.boardSize;j++)
            {
                if(board.cells[i][j] != AppConstants.stateEmpty )
                {
                	this.boardBackup[AppConstants.boardSize - 1 - i][j] = board.cells[i][j];
                }
            }
        this.restoreBoard();
        for(int i=0;i<moves.size;i++)
        {
            moves.rowsOf[i] =  AppConstants.boardSize - 1 - moves.rowsOf[i];
        }
        board.lastStone.row = AppConstants.boardSize - 1 - board.lastStone.row;
        for(int i = 0;i < moves.scoreA;i++)
        {
            Cell r = moves.getItem(i);
            for(int k = 0;k < r.column; k++)
            {
            	r.cell.rowsOf[k] =  18 - r.cell.rowsOf[k];
            }
        }
		for(int j=0;j<board.history.size;j++)
		{
			board.history.rows[j] =  18 - board.history.rows[j];
		}
    }

	/**
	 * Swaps row and column in every structure that stores coordinates: cells through boardBackup,
	 * recorded moves up to moves.size, the last-stone marker, each variation's first column
	 * entries, and board history up to its size. Keeping them all in step lets replay and export
	 * agree with the drawn board after a transform.
	 */
	private void transpose()
	{
	    this.clearBoardBackup();
	    for(int i = 0; i < AppConstants.boardSize;i++)
	    {
	      for(int j = 0; j < AppConstants.boardSize;j++)
	      {
	    	   // Only occupied points are copied; empty ones rely on the backup having just been
	    	   // cleared.
	    	   if(board.cells[i][j] != AppConstants.stateEmpty)
               {
            	 this.boardBackup[j][i] = board.cells[i][j];
               }
	      }
	    }
	    this.restoreBoard();
	    for(int i=0;i<moves.size;i++)
        {
	        tempValue = moves.rowsOf[i];
            moves.rowsOf[i] = moves.colsOf[i];
            moves.colsOf[i] = tempValue;
        }
        tempValue = board.lastStone.row;
        board.lastStone.row = board.lastStone.col;
        board.lastStone.col = tempValue;

        for(int i=0;i<moves.scoreA;i++)
        {
              Cell r = moves.getItem(i);
              for(int  k=0;k<r.column;k++)
              {
            	int swapValue = r.cell.rowsOf[k];
            	r.cell.rowsOf[k]= r.cell.colsOf[k];
            	r.cell.colsOf[k] = swapValue;
              }
        }

		for(int j=0;j<board.history.size;j++)
		{
	   	   int swapValue = board.history.rows[j];
		   board.history.rows[j] = board.history.cols[j];
		   board.history.cols[j] = swapValue;
		}
	}

	/**
	 * Needed before each fill, because the transforms write only occupied points.
	 */
	private void clearBoardBackup()
	{
	  for(int i = 0; i < AppConstants.boardSize;i++)
	  {
	      for(int j = 0; j < AppConstants.boardSize; j++)
	      {
	    	  boardBackup[i][j] = AppConstants.stateEmpty;
	      }
	  }
	}

	/**
	 * Copies the whole grid, so any point left empty in the backup becomes empty on the board.
	 */
	private void restoreBoard()
	{
	  for(int i = 0; i < AppConstants.boardSize;i++)
	  {
	      for(int j =0;j < AppConstants.boardSize;j++)
	     {
	         board.cells[i][j] = boardBackup[i][j];
	      }
	  }
	}

	/**
	 * Rebuilds the position instead of lifting one stone, because captures and ko state are only
	 * recomputed by replay; at move 7 the board is reset and replayNext runs 6 times. At move 0
	 * nothing changes.
	 */
	public final void undoMove()
	{
      if(board.moveNumber > 0)
       {
        replayCount = board.moveNumber - 1;
        board.reset();
	    for(int i = 0;i<replayCount; i++)
			   this.replayNext();
       }
	}

	/**
	 * Tells the attached views that the current move changed, skipping any null link.
	 */
	public final void updateStatus()
	{
	    if(problemSource != null) problemSource.updateCurrentMove();
	    if(markSet != null) markSet.updateChart();
	}

	/**
	 * Type 2 replays the record's moves.size moves on a fresh board before computeHints runs, so
	 * the count works on the final position; other types are only stored for buildResultText.
	 */
	public final void setResultType(int type)
	{
		resultType = type;
		if(resultType == 2)
		{
			// 계가 표시: 처음부터 다시 두어 본 뒤 계산
			board.reset();
			for(int i=0;i<moves.size;i++)
		    	replayNext();
			board.computeHints();
		}
	}

	/**
	 * Each attached view gets its own refresh call; null links are skipped.
	 */
	public final void refreshSources()
	{
		if(problemSource != null) problemSource.refresh();
		if(recordSource != null) recordSource.refreshAll();
		if(markSet != null) markSet.syncStatus();
	}

	/**
	 * Returns placeStone's code (0 placed, 1 refused, 2 ko); once moveNumber reaches maxSteps it
	 * returns 0 without placing anything.
	 */
	public final int playMove(int rowIndex, int colIndex, int stone)
	{
	   int okFlag = 0;
       if (board.moveNumber <= AppConstants.maxSteps - 1)
       {
              okFlag = this.placeStone(rowIndex,colIndex, stone);
              // On success placeStone has already advanced moveNumber, so moveNumber - 1 is this
              // move's slot: playing at move 5 writes slot 5 and leaves moveNumber 6. size only
              // grows, so recorded moves past this slot stay in place.
              if ( okFlag == 0 )
                   moves.setEntry(rowIndex,colIndex, stone, board.moveNumber - 1 );
              if ( okFlag == 0 && board.moveNumber > moves.size )
                   moves.size = board.moveNumber;
         }
         return okFlag;
	}

	/**
	 * Version 0 reads texts by move number and shows tag before any move; other versions shift by
	 * moves.index and give an empty string before that point, so index 40 at move 42 reads
	 * texts[2].
	 */
	public final String getComment()
	{
		String commentText = "";
        if (formatVersion == 0)
        {
        	if(board.moveNumber > 0)
        		commentText = moves.texts[board.moveNumber - 1];
        	else
        		commentText = moves.tag;
        }
        else
        {
           if (board.moveNumber - moves.index >= 0)
        	   commentText = moves.texts[board.moveNumber - moves.index];
           else
        	   commentText = "";
        }

	   return commentText;
	}

	public final int getCurrentMove()
	{
	    return board.moveNumber;
	}

	/**
	 * Reports the larger of size and index: size 30 with index 45 gives 45.
	 */
	public final int getTotalMoves()
	{
		int totalLen = moves.size;
		if(moves.index > totalLen ) totalLen = moves.index;
		return totalLen;
	}

	/**
	 * With no move played there is no last stone, and the white constant is returned in its place.
	 */
	public final int getLastMove()
	{	
		if (board.moveNumber == 0)
			return AppConstants.stateWhite;
		else
			return board.lastStone.stone;
	}

	// Writes a non-empty comment as C[...], with '(', ')', '[' and ']' swapped for '#', '$', '%' and
	// '^', which the reader maps back; those four characters themselves become '*'.
	private static void appendComment(StringBuilder builder, String comment)
	{
		// An empty comment writes nothing. The four substitute characters become '*' before the
		// brackets are mapped, so the mapped characters are not caught by those earlier
		// replacements.
		if (comment.length() != 0)
		{
			comment = comment.replace('#', '*');
			comment = comment.replace('$', '*');
			comment = comment.replace('%', '*');
			comment = comment.replace('^', '*');
			comment = comment.replace('(', '#');
			comment = comment.replace(')', '$');
			comment = comment.replace('[', '%');
			comment = comment.replace(']', '^');
			builder.append("C[").append(comment).append("]");
		}
	}

	  /**
	   * A non-empty argument is parsed with loadSgf first, replacing the record; an empty one
	   * exports the record already loaded. Only moves up to the current board.moveNumber are
	   * written.
	   */
	  public final String exportXgf(String gameText)
	  {
		  StringBuilder result = new StringBuilder();
		  if(gameText.length() > 0) this.loadSgf(gameText);
		  //xgf 전용헤더 삽입 
		  result.append("PowerBaduk " + "\r\n");
		  result.append("XGF v1.0 " + "\r\n");
		  result.append("(;" + "\r\n");
		  // Header properties come from the record fields as the loaders filled them: EV from url,
		  // PB title, PW author, DT language, RE format, KM scale, PM path, TM version, MG tag.
		  result.append("EV[");
		  result.append(moves.url);
		  result.append("]\r\n");
		  result.append("PB[");
		  result.append(moves.title);
		  result.append("]\r\n");
		  result.append("PW[");
		  result.append(moves.author);
		  result.append("]\r\n");
		  result.append("DT[");
		  result.append(moves.language);
		  result.append("]\r\n");
		  result.append("RE[");
		  result.append(moves.format);
		  result.append("]\r\n");
		  result.append("KM[");
		  result.append(moves.scale + "");
		  result.append("]\r\n");
		  result.append("PM[");
		  result.append(moves.path);
		  result.append("]\r\n");
		  result.append("TM[");
		  result.append(moves.version);
		  result.append("]\r\n");
		  result.append("MG[");
		  result.append(moves.tag);
		  result.append("]\r\n");
		  char[] setValue = new char[8];
		  // Index to letter: 0 is 'a' and 18 is 's', so row 3, column 15 is written "dp"; the
		  // table has 19 entries.
		  char[] charTab = {'a', 'b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s'};
		  int totalLen = board.moveNumber;
		  // With a handicap, the first rowsCount slots go out as AB setup stones after an HA count
		  // and played moves follow from that slot, breaking lines every five slots; without one,
		  // lines break every ten.
		  if(moves.rowsCount > 0)
		  {
			  result.append("HA[");
		   	  result.append(moves.rowsCount + "");
		   	  result.append("]\r\n");
			  for(int i=0;i<moves.rowsCount;i++)
			  {
				 char rank = ';';
				 result.append(rank);
				 result.append("AB");
		         char rc1 = charTab[moves.rowsOf[i]];
		         char rc2 = charTab[moves.colsOf[i]];
                 setValue[0] = '[';
                 setValue[1] = rc1;
                 setValue[2] = rc2;
                 setValue[3] = ']';
                 setValue[4] = '\0';
				 // The terminator sits past the copied length, so only the first four characters
				 // reach the output.
				 result.append(new String(setValue, 0, 4));
			   }

	           for(int i=moves.rowsCount;i<totalLen;i++)
	           {
	        	   // A slot's comment is written ahead of that move's ';' node.
	        	   appendComment(result, moves.texts[i]);
	    			 int itemValue = 'W';
		    		 // Stone 1 is written as B and every other value as W.
		    		 if(moves.valuesOf[i] == 1) itemValue = 'B';
		    		 char rc1 = charTab[moves.rowsOf[i]];
		             char rc2 = charTab[moves.colsOf[i]];
		             setValue[0] = ';';
		             setValue[1] = (char)itemValue;
		             setValue[2] = '[';
		             setValue[3] = rc1;
		             setValue[4] = rc2;
		             setValue[5] = ']';
		             setValue[6] = '\0';
		        	 result.append(new String(setValue, 0, 6));
		        	 // The break test uses the absolute slot, so with 4 setup stones a break
		        	 // follows the very first played move at slot 4.
		        	 if((i+1) % 5 == 0 ) result.append("\r\n");
	           }
		   }
		   else
		   {
	           for(int i=0;i<totalLen;i++)
	           {
	        	   appendComment(result, moves.texts[i]);
	    			 int itemValue = 'W';
		    		 if(moves.valuesOf[i] == 1) itemValue = 'B';
		    		 char rc1 = charTab[moves.rowsOf[i]];
		             char rc2 = charTab[moves.colsOf[i]];
                     setValue[0] = ';';
                     setValue[1] = (char)itemValue;
                     setValue[2] = '[';
                     setValue[3] = rc1;
                     setValue[4] = rc2;
                     setValue[5] = ']';
                     setValue[6] = '\0';
		        	 result.append(new String(setValue, 0, 6));
		        	 if((i+1) % 10 == 0) result.append("\r\n");
	           }
		   }
           // Closes the game tree, then appends a fixed trailer block.
           result.append(")\r\n\r\n");
		   result.append("PowerBaduk - eXtensible Go Format " + "\r\n");
		   result.append("Copyright(c) 2010~ gameworks.example " + "\r\n");
		   result.append("http://www.gameworks.example/ " + "\r\n");
		   result.append("info@gameworks.example " + "\r\n");
		   return result.toString();
	  }

	   /**
	    * Both scoring types use the same totals: black is board.firstCount plus
	    * board.history.secondCount, white is board.secondCount plus board.history.firstCount plus
	    * scale. With 60+5 and 55+3+6.5, white 64.5 minus black 65 is -0.5, reported as a black win
	    * by 0.5. Other types clear resultText and return an empty string.
	    */
	   public final String buildResultText()
	   {
		  resultText = "";
          if(resultType == 2)
		  {
              blackScore = board.firstCount + board.history.secondCount;
              whiteScore = board.secondCount + board.history.firstCount + moves.scale;
              scoreDiff = whiteScore - blackScore;
  		      // Black is printed truncated to an int, while white keeps the fraction from komi.
  		      appendText("흑집 : " + Integer.toString((int)blackScore));
  		      appendText("\r\n");
  		      appendText("백집 : " + whiteScore);
  		      appendText("  (덤:" + moves.scale);
  		      appendText(")");
  		      appendText("\r\n");
  		      appendText("\r\n");
  		      if(scoreDiff > 0)
	          {
	          	 appendText("* 백 [" + scoreDiff + "]집 승");
	          }
	          else if(scoreDiff < 0)
	          {
	          	 // The sign of the difference picks the winner; the magnitude is printed after
	          	 // abs.
	          	 scoreDiff = Math.abs(scoreDiff);
	          	 appendText("* 흑 [" + scoreDiff + "]집 승");
	          }
	          else
	          {
	          	 appendText("* 무승부 ");
	          }
              return resultText;
		  }
		  else if(resultType == 3)
		  {
            blackScore = board.firstCount + board.history.secondCount;
            whiteScore = board.secondCount + board.history.firstCount + moves.scale;
            scoreDiff =  whiteScore - blackScore;
            // Type 3 gives a shorter sentence form with only the verdict, not the two totals.
            appendText("[ 계가 결과 ]" + "\r\n");
            if(scoreDiff == 0)
            {
            	appendText("무승부입니다." );
            }
            else if(scoreDiff > 0 )
            {
              appendText("백 " + scoreDiff + "집 승입니다.");
            }
            else
            {
  		      scoreDiff = Math.abs(scoreDiff);
  		      appendText("흑 " + scoreDiff + "집 승입니다.");
            }
            return resultText;
		   }
		   else
		   {
		      return "";
		   }
	  }

	  /**
	   * An empty string clears the buffer; anything else is appended.
	   */
	  private void appendText(String str)
	  {
		 if(str == "")
          resultText = "";
		 else
          resultText = resultText + str;
	  }

	/**
	 * - 기보의 다음 수를 바둑판에 착수한다.
	 * - 더 둘 수가 없으면 1 을 돌려준다.
	 */
    public final int replayNext()
	{
	    // 1 means nothing is left to play; placeStone only advances moveNumber on success, so a
	    // refused move leaves the cursor on the same slot and the next call retries it.
	    int okFlag = 1;
	    if( board.moveNumber < moves.size)
	    {
	        okFlag = this.placeStone(moves.rowsOf[board.moveNumber ],moves.colsOf[board.moveNumber ],moves.valuesOf[board.moveNumber ]);
	    }
	    return okFlag;
	 }
    
   /**
     * - 기보바둑판에 특정 위치에 착수(돌을 놓음)
     * - codeA, codeB 착수할 바둑판 좌표
     * - code 착수 돌(1:흑,2:백)
     * - 결과 : 0 착수, 1 착수 불가, 2 패로 인해 착수 불가
     */
	private int placeStone(int codeA, int codeB, int code)
	{
              // Starts at 2, the ko result: it stays 2 only when the point is empty but the ko
              // test blocks the move.
              int returnState = 2;
              if (board.cells[codeA][codeB] != AppConstants.stateEmpty)
              {
                  returnState = 1; //이미 돌이 놓인 자리
              }
              else
              {
                  // 직전에 한 점을 따낸 자리를 바로 되따내는 경우(패)가 아니면 착수
                  if (!board.started || board.moveNumber != board.koMove + 1 ||
                      codeA != board.koRow || codeB != board.koCol || code == board.koStone ||
                      board.game.limitMode == 0 && board.moveNumber >= board.game.moves.size - 1)
                  {
                	    // Reached unless all of these hold: the board is started, this is the move
                	    // right after koMove, the point is the ko point, and the colour differs
                	    // from koStone. With limitMode 0 the test is also dropped from the
                	    // second-to-last record slot on, since && binds tighter than ||.
                	    board.cells[codeA][codeB] = code;
                        // Captures run first, so isLegalMove judges the position after any
                        // removals.
                        board.checkCapture(codeA,codeB, code);
                        if (board.isLegalMove(codeA,codeB)  == 1) //자충수 처리 유효수가 아니다. 착수 않된다.
                        {
                        // The stone is lifted again and 1 returned; moveNumber is unchanged.
                        board.cells[codeA][codeB] = AppConstants.stateEmpty;
                        returnState = 1;
                        }
                        else //착수 정상처리후 데이터 위치 저장
                        {
                            if (board.started  )
                            {
                                // Only a change count of 1 can form a ko; any other count clears
                                // the ko point.
                                if (board.changedCount == 1)
                                {
                                    // 따낸 돌 주변의 빈 자리를 모아 패 자리를 기억한다
                                    board.place(codeA,codeB);
                                    // libertyCount restarts and at most two distinct empty
                                    // neighbours of the queued points are gathered; the scan stops
                                    // at two because only the one-neighbour case is used.
                                    board.libertyCount = 0;
                                    for (int i = 0; i < board.queue.size; i++)
                                    {
                                    	int a = board.queue.xs[i];
                                    	int b = board.queue.ys[i];
                                        // The neighbour below is tested first and added directly;
                                        // the other three sides skip points already in the list. 0
                                        // is tested as empty, and the literal 18 bounds the lower
                                        // and right sides.
                                        if (a < 18 && board.cells[a + 1][b] == 0)
                                        {
                                        	board.libertyRows[board.libertyCount] = a + 1;
                                        	board.libertyCols[board.libertyCount] = b;
                                        	board.libertyCount ++;
                                            if (board.libertyCount > 1) break;
                                        }
                                            if (a > 0 && board.cells[a - 1][b] == 0) //왼쪽
                                            {
                                                boolean isPlaced = false;
                                                for (int k = 0; k < board.libertyCount; k++)
                                                {
                                                    if (a - 1 == board.libertyRows[k] && b == board.libertyCols[k])
                                                    {
                                                        isPlaced = true;
                                                        break;
                                                    }
                                                }
                                                if (isPlaced == false)
                                                {
                                                	board.libertyRows[board.libertyCount] = a - 1;
                                                	board.libertyCols[board.libertyCount] = b;
                                                	board.libertyCount ++;
                                                    if (board.libertyCount > 1) break;
                                                }
                                            }
                                            if (b < 18 && board.cells[a][b + 1] == 0)
                                            {
                                                boolean isPlaced = false;
                                                for (int k = 0; k < board.libertyCount; k++)
                                                {
                                                    if (a == board.libertyRows[k] && b + 1 == board.libertyCols[k])
                                                    {
                                                        isPlaced = true;
                                                        break;
                                                    }
                                                }
                                                if (isPlaced == false)
                                                {
                                                	board.libertyRows[board.libertyCount] = a;
                                                	board.libertyCols[board.libertyCount] = b + 1;
                                                	board.libertyCount ++;
                                                    if (board.libertyCount > 1) break;
                                                }
                                            }

                                            if (b > 0 && board.cells[a][b - 1] == 0)
                                            {
                                                boolean isPlaced = false;
                                                for (int k = 0; k < board.libertyCount; k++)
                                                {
                                                    if (a == board.libertyRows[k] && b  -1 == board.libertyCols[k])
                                                    {
                                                        isPlaced = true;
                                                        break;
                                                    }
                                                }
                                                if (isPlaced == false)
                                                {
                                                	board.libertyRows[board.libertyCount] = a;
                                                	board.libertyCols[board.libertyCount] = b  - 1;
                                                	board.libertyCount ++;
                                                    if (board.libertyCount > 1) break;
                                                }
                                            }
                                        }

                                    // A ko is recorded only with one queued point that has exactly
                                    // one empty neighbour: that neighbour becomes the ko point,
                                    // code the colour, and koMove the move number before it
                                    // advances. Black taking at move 20 sets koMove 20, so white
                                    // playing there at move 21 gets 2.
                                    if (board.queue.size == 1 && board.libertyCount == 1)
                                    {
                                    	board.koRow = board.libertyRows[0];
                                    	board.koCol = board.libertyCols[0];
                                    	board.koStone = code;
                                    	board.koMove = board.moveNumber ;
                                    }
                                }
                                else
                                {
                                	// Row and column -1 match no point, so no move is blocked
                                	// after this.
                                	board.koRow = -1;
                                	board.koCol = -1;
                                	board.koMove = 0;
                                }
                            }
                            returnState = 0;
                       }
                  }
              }
              // Bookkeeping happens only for a placed stone: the marker moves, the cell is written
              // again, moveNumber advances and capture checking runs once more on the final
              // position.
              if (returnState == 0 ) //정상처리 되면 
               {
                	board.lastStone.row = codeA;
                	board.lastStone.col = codeB;
                	board.lastStone.stone = code;
                	board.cells[codeA][codeB] = code; //착수 정보를 직접 입력함
                	board.moveNumber ++;
                    board.checkCapture(codeA,codeB, code);
               }
              return returnState;
          }
}

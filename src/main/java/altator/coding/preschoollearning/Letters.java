/*
 * Holds a fixed group of int values and two strings for one item; callers pick the constructor
 * overload whose parameters match the fields they need, then read the values back through the
 * getters. Only constructors assign fields, so each instance keeps the values it was built with.
 * Fields that the chosen overload leaves out stay at Java defaults, 0 for ints and null for
 * strings, and the getters return those defaults unchanged.
 */
package altator.coding.preschoollearning;

public class Letters {

    private int letterImage ;
    private int example_1;
    private int letterAud;

    private int example_1_Aud;
    private int example_2, example_3;
    private int example_2_Aud, example_3_Aud;
    private int example_4, example_5, example_6, example_7, example_8;
    /**
     * These two are the only reference fields, so getCorrect_answer and getAnswerTag are the only
     * getters that can return null.
     */
    private String correct_answer;
    private String answerTag;

    /**
     * Leaves every int field at 0 and both strings null.
     */
    public Letters() {
    }

    public Letters(int letterImage, int example_1, int letterAud) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.letterAud = letterAud;
    }

    public Letters(int letterImage, int example_1, int example_2, int example_3, int letterAud, String correct_answer, String answerTag) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.example_2 = example_2;
        this.example_3 = example_3;
        this.letterAud = letterAud;
        this.correct_answer = correct_answer;
        this.answerTag = answerTag;
    }

    public Letters(int letterImage) {
        this.letterImage = letterImage;
    }


    public Letters(int letterAud, String correct_answer) {
        this.letterAud = letterAud;
        this.correct_answer = correct_answer;
    }

    public Letters(int letterImage, int letterAud, String correct_answer) {
        this.letterImage = letterImage;
        this.letterAud = letterAud;
        this.correct_answer = correct_answer;
    }

    public Letters(int letterImage, int example_1, int letterAud, int example_1_Aud) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.letterAud = letterAud;
        this.example_1_Aud = example_1_Aud;
    }

    public Letters(int letterImage, int example_1, int example_2, int example_3, int letterAud, String correct_answer) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.example_2 = example_2;
        this.example_3 = example_3;
        this.letterAud = letterAud;
        this.correct_answer = correct_answer;
    }

    public Letters(int letterImage, int example_1, int example_2, int example_3, int letterAud, int example_1_Aud, int example_2_Aud, int example_3_Aud) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.example_2 = example_2;
        this.example_3 = example_3;
        this.letterAud = letterAud;
        this.example_1_Aud = example_1_Aud;
        this.example_2_Aud = example_2_Aud;
        this.example_3_Aud = example_3_Aud;
    }

    /**
     * Sets example_4 to example_6 but not letterAud, so getLetterAud returns 0 for instances built
     * here.
     */
    public Letters(int letterImage, int example_1, int example_2, int example_3, int example_4, int example_5, int example_6, String correct_answer) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.example_2 = example_2;
        this.example_3 = example_3;
        this.example_4 = example_4;
        this.example_5 = example_5;
        this.example_6 = example_6;
        this.correct_answer = correct_answer;
    }

    /**
     * The only overload that sets example_7 and example_8; all the _Aud example fields and both
     * strings stay at their defaults.
     */
    public Letters(int letterImage, int example_1, int example_2, int example_3, int example_4, int example_5, int example_6, int example_7, int example_8, int letterAud) {
        this.letterImage = letterImage;
        this.example_1 = example_1;
        this.example_2 = example_2;
        this.example_3 = example_3;
        this.example_4 = example_4;
        this.example_5 = example_5;
        this.example_6 = example_6;
        this.example_7 = example_7;
        this.example_8 = example_8;
        this.letterAud = letterAud;
    }

    public int getLetterImage() {
        return letterImage;
    }

    public int getExample_1() {
        return example_1;
    }

    public int getExample_2() {
        return example_2;
    }

    public int getExample_3() {
        return example_3;
    }

    public int getLetterAud() {
        return letterAud;
    }

    public int getExample_1_Aud() {
        return example_1_Aud;
    }

    public int getExample_2_Aud() {
        return example_2_Aud;
    }

    public int getExample_3_Aud() {
        return example_3_Aud;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public int getExample_4() {
        return example_4;
    }

    public int getExample_5() {
        return example_5;
    }

    public int getExample_6() {
        return example_6;
    }

    public int getExample_7() {
        return example_7;
    }

    public int getExample_8() {
        return example_8;
    }

    public String getAnswerTag() {
        return answerTag;
    }
}

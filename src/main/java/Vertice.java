public class Vertice {

    int id;

    public Vertice(int id) {
        this.id = id;
    }

    /** retorna o numero do vertice */
    public int getId() {
        return this.id;
    }

    /** retorna o rotulo do vertice: o seu numero */
    public String toString() {
        return "" + this.id;
    }
}

import java.util.Vector;

public class Grafo {

    int MAX_NUM_VERTICES;

    int num_arestas;

    /** matriz de pesos; NaN indica ausencia de aresta */
    double pesos[][];

    public Grafo(int max_num_vertices) {
        this.MAX_NUM_VERTICES = max_num_vertices;
        this.pesos = new double[MAX_NUM_VERTICES][MAX_NUM_VERTICES];
        
        for(int i = 0; i < MAX_NUM_VERTICES; i++){
            for(int o = 0; o < MAX_NUM_VERTICES; o++){
                // NaN marks absence so that 0 stays a valid weight; comparisons with NaN are
                // always false, hence Double.isNaN everywhere.
                pesos[i][o] = Double.NaN;
            }
        }
        
        this.num_arestas = 0;
    }

    /**
     * Insere uma aresta no grafo, sobrescrevendo o peso caso a aresta ja exista. Retorna true
     * se os vertices estao no grafo, false caso contrario
     */
    public boolean insereAresta(Vertice v1, Vertice v2, double w) {
        if((v1.getId() >= 0 && v1.getId() < this.MAX_NUM_VERTICES) && (v2.getId() >= 0 && v2.getId() < this.MAX_NUM_VERTICES)){
            // Only a previously absent edge raises the count, so overwriting a weight leaves
            // num_arestas unchanged.
            if(Double.isNaN(pesos[v1.getId()][v2.getId()]))
                num_arestas++;
            
            pesos[v1.getId()][v2.getId()] = w;
            return true;
        }
        return false;
    }

    /**
     * Imprime na stdout a lista de arestas e seus respectivos pesos no seguinte formato: peso da
     * aresta (v1,v2) = 30.0
     */
    public void imprimir() {
        // Row-major scan lists edges by origin, then by target.
        for(int i = 0; i < MAX_NUM_VERTICES; i++){
            for(int o = 0; o < MAX_NUM_VERTICES; o++){
               if(Double.isNaN(pesos[i][o]))
                   continue;
               else
                   System.out.println("peso da aresta (" + i + "," + o + ") = " + pesos[i][o]);                    
            }
        }
    }

    /**
     * Imprime na stdout o grafo no formato dot, uma aresta por linha no formato
     * 0->1[label="20.0"]; em que 0 e 1 sao os rotulos dos vertices
     */
    public void imprimirDot() {
        System.out.println("digraph {");
        System.out.println("node [shape=circle];");
        
        for(int i = 0; i < MAX_NUM_VERTICES; i++){
            for(int o = 0; o < MAX_NUM_VERTICES; o++){
               if(Double.isNaN(pesos[i][o]))
                   continue;
               else
                   System.out.println(i + "->" + o + "[label=\"" + pesos[i][o] + "\"];");                    
            }
        }
        
        System.out.println("}");
    }

    /**
     * retorna true se existe aresta (origem,destino). false caso contrario.
     */
    public boolean existeAresta(Vertice origem, Vertice destino) {
        // Ids are not range-checked here; an id outside 0..MAX_NUM_VERTICES-1 throws.
        if(Double.isNaN(pesos[origem.getId()][destino.getId()]))
            return false;
        else
            return true;
    }

    /**
     * retorna a lista de adjacencia de "vertice".
     */
    public Vertice[] listaAdjacentes(Vertice vertice) {
        int id = vertice.getId();
        Vector adjacentes = new Vector();
        // Row id holds the outgoing edges; column i is the target vertex.
        for(int i = 0; i < pesos[id].length; i++){
            if(!(Double.isNaN(pesos[id][i])))
                adjacentes.add(new Vertice(i));
        }
        // The typed empty array makes toArray return Vertice[]; no edges yields an empty array.
        return (Vertice[]) adjacentes.toArray(new Vertice[0]);
    }

    /**
     * remove aresta (origem,destino).
     */
    public void removeAresta(Vertice origem, Vertice destino) {
        int origemId = origem.getId();
        int destinoId = destino.getId();
        // Decrements only when the edge exists, so removing an absent edge twice keeps the count
        // correct.
        if(!(Double.isNaN(this.pesos[origemId][destinoId])))
            num_arestas--;
        this.pesos[origemId][destinoId] = Double.NaN;
    }

    /**
     * Retorna o grafo transposto deste grafo
     */
    Grafo transposto() {
        Grafo grafoT = new Grafo(this.MAX_NUM_VERTICES);
        
        for(int i = 0; i < this.pesos.length; i++){
            for(int o = 0; o < this.pesos[i].length; o++){
               if(!(Double.isNaN(pesos[i][o]))){
                   // Indices are swapped, so edge (i,o) with weight w becomes (o,i) with the same
                   // w; both graphs share the same size, so this insert always succeeds.
                   grafoT.insereAresta(new Vertice(o), new Vertice(i), this.pesos[i][o]);                    
               }
            }      
        }
        
        return grafoT;
    }

    /**
     * Retorna um vetor com dois Vertices representando a aresta de peso minimo
     */
    public Vertice[] arestaMinima() {
        // Starting at MAX_VALUE with (0,0) as default means a graph with no edges returns (0,0);
        // strict < keeps the first minimum in row-major order on ties.
        double menor = Double.MAX_VALUE; int colMin = 0, linMin = 0; 
        for(int linha = 0; linha < this.pesos.length; linha++){
            for(int coluna = 0; coluna < this.pesos[linha].length; coluna++){
                if(!(Double.isNaN(pesos[linha][coluna]))){
                    if(pesos[linha][coluna] < menor){
                        menor = pesos[linha][coluna];
                        linMin = linha; colMin = coluna;
                    }
                }
            }
        }
        
        Vertice[] vertices = new Vertice[2];
        vertices[0] = new Vertice(linMin);
        vertices[1] = new Vertice(colMin);
        return vertices;
    }

    public static void main(String[] args) {
        /* exemplo de construcao do grafo */
        Grafo grafo = new Grafo(10);
        Vertice origem = new Vertice(0);
        Vertice destino = new Vertice(1);

        /*
         * Insercao duma aresta
         */
        grafo.insereAresta(origem, destino, .5);
        grafo.imprimir();

        /*
         * caso a aresta (origem,destino) existir
         */
        if (grafo.existeAresta(origem, destino))
            System.out.println("aresta (v0, v1) existe");

        /*
         * no caso (destino,origem) nao existir
         */
        if (!grafo.existeAresta(destino, origem))
            System.out.println("aresta (v1, v0) não existe");

        /*
         * listar os adjacentes
         */
        for (Vertice adjacente : grafo.listaAdjacentes(origem))
            System.out.println("Vertice adjacente " + adjacente);

        /*
         * obtendo o grafo transposto gT
         */
        Grafo grafoT = grafo.transposto();
        System.out.println("Imprimindo grafo transposto gT");
        grafoT.imprimirDot();

        /* encontrando a aresta mínima */
        Vertice[] vertices = grafo.arestaMinima();
        System.out.println("Aresta mínima = (" + vertices[0] + "," + vertices[1] + ")");
    }
}

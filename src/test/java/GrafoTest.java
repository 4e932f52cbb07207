/*
 * Tests Grafo, a weighted directed graph over Vertice ids, with JUnit 4, checking its fields
 * num_arestas and pesos, query results and printed output. The saida helper captures that output
 * by sending System.out into a buffer for one task and splitting the text into lines. Each
 * expected array must therefore match the print order exactly. Every test builds its own graph, so
 * no state is shared between tests.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GrafoTest {

    /** executa a tarefa e retorna as linhas que ela imprimiu na stdout */
    static String[] saida(Runnable tarefa) {
        // Keeps the real stdout so the finally block can restore it even if the task throws;
        // otherwise later tests would print into a stale buffer.
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            tarefa.run();
        } finally {
            System.setOut(original);
        }
        // The \R pattern matches both \n and \r\n, so results do not depend on the platform's line
        // separator.
        return buffer.toString().split("\\R");
    }

    @Test
    public void mainImprimeExemplo() {
        assertArrayEquals(new String[] {"peso da aresta (0,1) = 0.5", "aresta (v0, v1) existe",
                "aresta (v1, v0) não existe", "Vertice adjacente 1", "Imprimindo grafo transposto gT",
                "digraph {", "node [shape=circle];", "1->0[label=\"0.5\"];", "}", "Aresta mínima = (0,1)"},
                saida(() -> Grafo.main(new String[0])));
    }

    @Test
    public void insereAresta() {
        Grafo grafo = new Grafo(2);
        assertTrue(grafo.insereAresta(new Vertice(0), new Vertice(1), 1.0));
        // A repeated pair overwrites the weight (pesos[0][1] becomes 0.0) and still returns true,
        // but num_arestas stays 1.
        assertTrue(grafo.insereAresta(new Vertice(0), new Vertice(1), 0.0));
        assertEquals(1, grafo.num_arestas);
        assertEquals(0.0, grafo.pesos[0][1], 0);
        // With two vertices only ids 0 and 1 are valid, so id 2 or -1 at either end is rejected
        // and the count is unchanged.
        assertFalse(grafo.insereAresta(new Vertice(2), new Vertice(0), 1.0));
        assertFalse(grafo.insereAresta(new Vertice(0), new Vertice(2), 1.0));
        assertFalse(grafo.insereAresta(new Vertice(-1), new Vertice(0), 1.0));
        assertFalse(grafo.insereAresta(new Vertice(0), new Vertice(-1), 1.0));
        assertEquals(1, grafo.num_arestas);
    }

    @Test
    public void imprimirListaArestasPorLinha() {
        Grafo grafo = new Grafo(3);
        grafo.insereAresta(new Vertice(1), new Vertice(0), 2.0);
        grafo.insereAresta(new Vertice(0), new Vertice(2), 1.5);
        grafo.insereAresta(new Vertice(0), new Vertice(1), 3.0);
        // Lines follow source then target order, (0,1), (0,2), (1,0), not the order the edges were
        // inserted.
        assertArrayEquals(new String[] {"peso da aresta (0,1) = 3.0", "peso da aresta (0,2) = 1.5",
                "peso da aresta (1,0) = 2.0"}, saida(grafo::imprimir));
    }

    @Test
    public void imprimirDot() {
        Grafo grafo = new Grafo(3);
        grafo.insereAresta(new Vertice(2), new Vertice(1), 20.0);
        assertArrayEquals(new String[] {"digraph {", "node [shape=circle];", "2->1[label=\"20.0\"];", "}"},
                saida(grafo::imprimirDot));
    }

    @Test
    public void existeAresta() {
        Grafo grafo = new Grafo(2);
        // An edge of weight 0.0 still exists, so existence does not depend on a nonzero weight.
        grafo.insereAresta(new Vertice(0), new Vertice(1), 0.0);
        assertTrue(grafo.existeAresta(new Vertice(0), new Vertice(1)));
        assertFalse(grafo.existeAresta(new Vertice(1), new Vertice(0)));
    }

    @Test
    public void listaAdjacentes() {
        Grafo grafo = new Grafo(3);
        grafo.insereAresta(new Vertice(0), new Vertice(2), 1.0);
        grafo.insereAresta(new Vertice(0), new Vertice(1), 1.0);
        grafo.insereAresta(new Vertice(2), new Vertice(0), 1.0);
        Vertice[] adjacentes = grafo.listaAdjacentes(new Vertice(0));
        assertEquals(2, adjacentes.length);
        // Neighbours come back by ascending id, 1 before 2, although 2 was inserted first.
        assertEquals(1, adjacentes[0].getId());
        assertEquals(2, adjacentes[1].getId());
        assertEquals(0, grafo.listaAdjacentes(new Vertice(1)).length);
    }

    @Test
    public void removeAresta() {
        Grafo grafo = new Grafo(2);
        grafo.insereAresta(new Vertice(0), new Vertice(1), 1.0);
        grafo.insereAresta(new Vertice(1), new Vertice(0), 1.0);
        grafo.removeAresta(new Vertice(0), new Vertice(1));
        // A second removal of the same absent edge leaves num_arestas at 1.
        grafo.removeAresta(new Vertice(0), new Vertice(1));
        assertFalse(grafo.existeAresta(new Vertice(0), new Vertice(1)));
        assertEquals(1, grafo.num_arestas);
    }

    @Test
    public void transposto() {
        Grafo grafo = new Grafo(3);
        grafo.insereAresta(new Vertice(0), new Vertice(2), 4.0);
        Grafo grafoT = grafo.transposto();
        // The edge (0,2) becomes (2,0) with its weight 4.0, and the edge count carries over.
        assertEquals(4.0, grafoT.pesos[2][0], 0);
        assertFalse(grafoT.existeAresta(new Vertice(0), new Vertice(2)));
        assertEquals(1, grafoT.num_arestas);
    }

    @Test
    public void arestaMinimaAceitaPesoNegativo() {
        Grafo grafo = new Grafo(3);
        grafo.insereAresta(new Vertice(0), new Vertice(1), 0.0);
        grafo.insereAresta(new Vertice(2), new Vertice(1), -3.0);
        grafo.insereAresta(new Vertice(1), new Vertice(2), 5.0);
        Vertice[] aresta = grafo.arestaMinima();
        // The -3.0 edge (2,1) beats the 0.0 edge, so negative weights take part in the minimum.
        assertEquals(2, aresta[0].getId());
        assertEquals(1, aresta[1].getId());
    }
}
